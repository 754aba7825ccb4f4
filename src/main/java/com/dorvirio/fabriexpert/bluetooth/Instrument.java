/*
 * Defines the value types used with a measuring instrument: stored records with tolerances, device
 * information, measurement settings, raw SCI/SCE results, reflectance curves and CIELab/CIEXYZ
 * values, plus the enums they are built from. Flags is the one type with real behaviour. It packs
 * specular component, UV, aperture, colour data type and a tolerance bit into a 16-bit word, and
 * Record carries such a word. Several enum ordinals become bit values through Flags, so reordering
 * or inserting constants changes the encoded word. The other classes are plain holders with
 * default or public fields and no validation.
 */
package com.dorvirio.fabriexpert.bluetooth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Instrument {

    /**
     * Groups one stored entry. Its flags value can report through hasSCI, hasSCE and hasTolerance
     * which of sci, sce and tolerance apply, but nothing here enforces that.
     */
    public static class Record {
        int index;
        Calendar datetime;
        String name;
        Flags flags;
        int standardIndex;
        Object sce;
        Object sci;
        Tolerance tolerance;
    }

    /**
     * Holds upper and lower limits per component beside a single dE threshold. Fields default to
     * 0.0, and nothing checks that a lower limit is below its upper limit.
     */
    public static class Tolerance {
        double dE;
        double dL_Upper;
        double da_Upper;
        double db_Upper;
        double dL_Lower;
        double da_Lower;
        double db_Lower;
    }

    /**
     * order starts at -1 rather than 0, and records starts as an empty list, so a fresh instance
     * never holds a null list.
     */
    public static class SpecimenData {
        int order = -1;
        boolean hasMore = false;
        List<Record> records = new ArrayList<>();
    }

    public static class DeviceInfo implements Serializable {
        /**
         * The fixed serialVersionUID keeps previously serialized DeviceInfo objects readable after
         * compatible edits to this class. Without it, the JVM derives one from the class shape,
         * and deserialization fails with InvalidClassException after most changes.
         */
        private static final long serialVersionUID = 2914097843380200967L;

        public String instrumentMode;
        public String SN;
        public String opticalStructure;
        public String hardwareVersion;
        public String softwareVersion;
        public String whiteBoardInternalNumber;
        public String whiteBoardExternalNumber;
        public int capacity;
        public int standardCount;
        public int sampleCount;
        public String reserved;
        public boolean blackCalibration;
        public boolean whiteCalibration;

        @Override
        public String toString() {
            // Prints every field except reserved. Null strings appear as "null" through %s, and
            // booleans print as true or false.
            return String.format("DeviceInfo:\n" +
                            "\tinstrumentMode:           %s\n" +
                            "\tSN:                       %s\n" +
                            "\topticalStructure:         %s\n" +
                            "\thardwareVersion:          %s\n" +
                            "\tsoftwareVersion:          %s\n" +
                            "\twhiteBoardInternalNumber: %s\n" +
                            "\twhiteBoardExternalNumber: %s\n" +
                            "\tcapacity:                 %d\n" +
                            "\tstandardCount:            %d\n" +
                            "\tsampleCount:              %d\n" +
                            "\tblackCalibration:         %s\n" +
                            "\twhiteCalibration:         %s\n",
                    instrumentMode,
                    SN,
                    opticalStructure,
                    hardwareVersion,
                    softwareVersion,
                    whiteBoardInternalNumber,
                    whiteBoardExternalNumber,
                    capacity,
                    standardCount,
                    sampleCount,
                    blackCalibration,
                    whiteCalibration);
        }
    }


    /**
     * Flags.setSpecularComponent stores the ordinal in two bits, so SCI=0, SCE=1 and
     * SCI_AND_SCE=2. The raw value 3 has no constant.
     */
    public enum SpecularComponent {
        /**
         * Specular Component Inclusive
         */
        SCI,

        /**
         * Specular Component Exclusive
         */
        SCE,

        SCI_AND_SCE,
    }

    /**
     * The ordinal goes into Flags bits 2-3: None=0, UV=1.
     */
    public enum UVCode {
        None,
        UV
    }

    /**
     * The ordinal goes into Flags bits 4-7, from Phi8=0 through Customized3=4. Raw values 5-15
     * have no constant and make getAperture throw ArrayIndexOutOfBoundsException.
     */
    public enum Aperture {
        Phi8, Phi4,
        Customized1, Customized2, Customized3
    }

    /**
     * Values for TemperatureHumidityInfo
     */
    public static class TemperatureHumidityInfo {
        public float temperature;
        public float humidity;

        @Override
        public String toString() {
            return "TemperatureHumidityInfo{" +
                    "temperature=" + temperature +
                    ", humidity=" + humidity +
                    '}';
        }
    }

    /**
     * Values for TemperatureHumidityRangeInfo
     */
    public static class TemperatureHumidityRangeInfo {
        float range;

        @Override
        public String toString() {
            return "TemperatureHumidityRangeInfo{" +
                    "range=" + range +
                    '}';
        }
    }

    /**
     * Values for InstrumentPowerInfo
     */
    public static class InstrumentPowerInfo {
        public byte data;

        @Override
        public String toString() {
            return "InstrumentPowerInfo{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * Values for InstrumentAdjustDateInfo
     */
    public static class InstrumentAdjustDateInfo {
        public byte data;

        @Override
        public String toString() {
            return "InstrumentAdjustDateInfo{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * Values for MeasureResult
     */
    public static class MeasureResult {
        public float[] _sci;
        public float[] _sce;
        /**
         * These two stay private behind package-private accessors, while _sci and _sce are public
         * and can be set directly.
         */
        private SpecularComponent _specularComponent;
        private UVCode _uv;

        SpecularComponent getSpecularComponent() {
            return _specularComponent;
        }

        void setSpecularComponent(SpecularComponent value) {
            _specularComponent = value;
        }

        UVCode getUv() {
            return _uv;
        }

        void setUv(UVCode value) {
            _uv = value;
        }

        float[] getSci() {
            return _sci;
        }

        void setSci(float[] value) {
            _sci = value;
        }

        float[] getSce() {
            return _sce;
        }

        void setSce(float[] value) {
            _sce = value;
        }

        @Override
        public String toString() {
            // Null spectra print as empty text instead of "null", so the four-line layout stays
            // fixed.
            return "SCI/SCE: " + getSpecularComponent() + '\n' +
                    "UVCode : " + getUv() + '\n' +
                    "SCI    : " + (getSci() == null ? "" : Arrays.toString(getSci())) + '\n' +
                    "SCE    : " + (getSce() == null ? "" : Arrays.toString(getSce())) + '\n';
        }
    }

    public enum CalibrationType {
        Black, White
    }

    public enum SampleType {
        Standard, Sample
    }

    /**
     * The ordinal goes into Flags bits 8-9, and all four two-bit values map to a constant.
     */
    public enum ColorDataType {
        Reflectance,
        ManualReflectance,
        CIELab,
        CIEXYZ
    }

    /**
     * Wraps an int of which only the low 16 bits are used: bits 0-1 specular component, 2-3 UV,
     * 4-7 aperture, 8-9 colour data type, 10 tolerance, and 11-15 untouched by any setter. Each
     * enum getter indexes values() with the extracted field, so a field value with no matching
     * constant throws ArrayIndexOutOfBoundsException.
     */
    static class Flags {
        int _flags = 0;

        Flags() {
        }

        Flags(byte value) {
            // Masking with 0xff stops sign extension: byte 0x85 gives 133, not -123.
            _flags = (0xff & value);
        }

        Flags(short value) {
            // The 0xffff mask does the same for shorts: (short) 0x8001 gives 32769.
            _flags = (0xffff & value);
        }

        int toInt() {
            return _flags;
        }

        byte[] toBytes() {
            // Truncates to a short before conversion; the byte order is whatever
            // BytesConverter.toBytes(short) produces.
            return BytesConverter.toBytes((short) _flags);
        }

        byte getLowByte() {
            return (byte) _flags;
        }

        byte getHighByte() {
            return (byte) (_flags >> 8);
        }

        void setSpecularComponent(SpecularComponent value) {
            setBits(SPECULAR_COMPONENT_SHIFT, SPECULAR_COMPONENT_MASK, value.ordinal());
        }

        SpecularComponent getSpecularComponent() {
            return SpecularComponent.values()[getBits(SPECULAR_COMPONENT_SHIFT, SPECULAR_COMPONENT_MASK)];
        }

        void setUv(UVCode value) {
            setBits(UV_SHIFT, UV_MASK, value.ordinal());
        }

        UVCode getUv() {
            return UVCode.values()[getBits(UV_SHIFT, UV_MASK)];
        }

        void setAperture(Aperture value) {
            setBits(APERTURE_SHIFT, APERTURE_MASK, value.ordinal());
        }

        Aperture getAperture() {
            return Aperture.values()[getBits(APERTURE_SHIFT, APERTURE_MASK)];
        }

        void setHasTolerance(boolean value) {
            setBits(TOLERANCE_SHIFT, TOLERANCE_MASK, value ? 1 : 0);
        }

        boolean hasTolerance() {
            return getBits(TOLERANCE_SHIFT, TOLERANCE_MASK) != 0;
        }

        void setColorDataType(ColorDataType value) {
            setBits(DATA_TYPE_SHIFT, DATATYPE_MASK, value.ordinal());
        }

        ColorDataType getColorDataType() {
            return ColorDataType.values()[getBits(DATA_TYPE_SHIFT, DATATYPE_MASK)];
        }

        boolean hasSCI() {
            return getSpecularComponent() == SpecularComponent.SCI || getSpecularComponent() == SpecularComponent.SCI_AND_SCE;
        }

        boolean hasSCE() {
            return getSpecularComponent() == SpecularComponent.SCE || getSpecularComponent() == SpecularComponent.SCI_AND_SCE;
        }

        private void setBits(int shift, int mask, int value) {
            // Clears the field with ~mask, then ORs in the shifted value cut to the mask; & binds
            // tighter than |. Example: with _flags 0x0401, setAperture(Phi4) gives (1<<4)&0x00f0 =
            // 0x0010 and 0x0401 & ~0x00f0 = 0x0401, for a result of 0x0411. A value wider than its
            // field silently loses its upper bits.
            _flags = (value << shift) & mask | _flags & ~mask;
        }

        private int getBits(int shift, int mask) {
            // Example: 0x0411 & 0x00f0 = 0x0010, and >> 4 gives 1, which is Phi4.
            return (_flags & mask) >> shift;
        }

        // 2 bits: SCI/SCE
        private static final int SPECULAR_COMPONENT_MASK = 0x0003;
        private static final int SPECULAR_COMPONENT_SHIFT = 0;

        // 2 bits: UV
        private static final int UV_MASK = 0x000C;
        private static final int UV_SHIFT = 2;

        // 4 bits: Aperture
        private static final int APERTURE_MASK = 0x00f0;
        private static final int APERTURE_SHIFT = 4;

        // 1 bit: Has Tolerance
        private final static int TOLERANCE_MASK = 0x0400;               // 0000010000000000
        private final static int TOLERANCE_SHIFT = 10;

        // 2 bits: Color Data Type
        private final static int DATATYPE_MASK = 0x0300;
        private final static int DATA_TYPE_SHIFT = 8;
        private static final int RESERVED_MASK = 0xF800;                // 1111100000000000
    }

    /**
     * 用于数据上传的参数
     */
    public static class UploadingParameter {
        SampleType sampleType;

        int standardIndex;

        int from;

        /**
         * The count to upload
         */
        int count;
    }

    public enum StandardObserver {
        CIE1931,
        CIE1964
    }

    public enum StandardIlluminant {
        D65,
        D50,
        A,
        C,
        D55,
        D75,
        F2,
        F7,
        F11,
        F1,
        F3,
        F4,
        F5,
        F6,
        F8,
        F9,
        F10,
        F12
    }

    public static class MeasurementParameter {
        Aperture aperture;
        StandardObserver observer;
        StandardIlluminant primaryIlluminant;
        StandardIlluminant secondaryIlluminant;
        StandardIlluminant tertiaryIlluminant;
        SpecularComponent specularComponent;
        UVCode uv;
    }

    /**
     * Holds reflectance samples with a start and an interval; the constructors that take only
     * values set these to 400 and 10.
     */
    public static class Reflectance {
        double[] r;
        int start;
        int interval;

        public Reflectance(double[] value) {
            start = 400;
            interval = 10;
            // Copies element by element into a new array, so later changes to the caller's array
            // never reach r. A null value throws NullPointerException at value.length.
            r = new double[value.length];
            for (int i = 0; i < value.length; ++i) {
                r[i] = value[i];
            }
        }

        public Reflectance(double[] value, int start, int interval) {
            r = new double[value.length];
            this.start = start;
            this.interval = interval;
            for (int i = 0; i < value.length; ++i) {
                r[i] = value[i];
            }
        }

        public Reflectance(float[] value) {
            start = 400;
            interval = 10;
            // Each float widens to double exactly.
            r = new double[value.length];
            for (int i = 0; i < value.length; ++i) {
                r[i] = value[i];
            }
        }

        public Reflectance(float[] value, int start, int interval) {
            r = new double[value.length];
            this.start = start;
            this.interval = interval;
            for (int i = 0; i < value.length; ++i) {
                r[i] = value[i];
            }
        }
    }

    public static class CIELab {
        StandardObserver observer;
        StandardIlluminant illuminant;
        double L, a, b;
    }

    public static class CIEXYZ {
        StandardObserver observer;
        StandardIlluminant illuminant;
        double X, Y, Z;
    }
}
