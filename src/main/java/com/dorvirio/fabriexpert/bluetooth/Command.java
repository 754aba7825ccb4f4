/*
 * Builds request packets for each instrument command and parses the instrument's reply payloads
 * into Instrument model objects. Each builder pairs a CommandCode with a payload serialized
 * through PacketDataQueue. Each unpack method reads the payload fields back in a fixed order, so
 * that order must match the byte layout the instrument uses. Most unpack methods return null when
 * the payload is missing or runs short. The specimen and uploading-parameter parsers let
 * exceptions reach the caller instead.
 */
package com.dorvirio.fabriexpert.bluetooth;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.NoSuchElementException;

public class Command {

    /**
     * Maps each command name to its command byte. Two constants share 0xA5 (GetAdjustInfo and
     * Calibrate), so they send the same byte.
     */
    public enum CommandCode {
        InvalidCommand(0x00),
        GetDeviceInfo(0xA1),
        GetAdjustInfo(0xA5),
        Measure(0xA6),

        GetTemperatureHumidityRange(0xE1),
        GetTemperatureHumidity(0xE2),
        GetInstrumentPower(0xE3),
        GetInstrumentAdjustDate(0xE7),

        SetMeasurementParameter(0xA2),
        SetChromaticOperations(0xA3),
        GetChromaticOperations(0xA4),
        Calibrate(0xA5),
        SetUploadingParameter(0xA7),
        UploadData(0xA8),
        StopUploading(0xA9),
        SpecimenPacket(0xAA),
        DeleteData(0xAB),
        WriteStandard(0xAD),
        GetMeasurementParameter(0xAE),
        SetWhiteBoardParameter(0xAF),
        GetWhiteBoardParameter(0xB3),
        SetDateTime(0xBD),
        ;

        private int _code = 0;

        CommandCode(int code) {
            _code = code;
        }

        public int getCode() {
            return _code;
        }

        /**
         * Scans values() in declaration order and returns the first match. An unknown code gives
         * InvalidCommand, and 0xA5 always resolves to GetAdjustInfo because it is declared before
         * Calibrate.
         */
        public static CommandCode enumOfCode(int code) {
            for (CommandCode value : CommandCode.values()) {
                if (value.getCode() == code) {
                    return value;
                }
            }
            return InvalidCommand;
        }
    }

    public static CommandPacket getDeviceInfo() {
        return new CommandPacket(CommandCode.GetDeviceInfo.getCode());
    }

    /**
     * Reads the fields strictly in sequence, so one mis-sized field shifts every later one. The
     * packet must be non-null. A payload that ends early is caught and turned into null rather
     * than a partly filled object.
     */
    public static Instrument.DeviceInfo unpackDeviceInfo(CommandPacket packet) {
        if (!packet.hasData()) {
            return null;
        }
        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.DeviceInfo deviceInfo = new Instrument.DeviceInfo();
        try {
            deviceInfo.reserved = data.dequeueString();
            deviceInfo.opticalStructure = data.dequeueString();
            deviceInfo.hardwareVersion = data.dequeueString();
            deviceInfo.softwareVersion = data.dequeueString();
            deviceInfo.whiteBoardInternalNumber = data.dequeueString();
            deviceInfo.whiteBoardExternalNumber = data.dequeueString();
            deviceInfo.capacity = data.dequeueUShort();
            deviceInfo.standardCount = data.dequeueUShort();
            deviceInfo.sampleCount = data.dequeueUShort();
            // Any nonzero byte counts as true, not only 1.
            deviceInfo.blackCalibration = data.dequeueByte() != 0;
            deviceInfo.whiteCalibration = data.dequeueByte() != 0;


            deviceInfo.SN = data.dequeueString();
            deviceInfo.instrumentMode  = data.dequeueString();
            return deviceInfo;
        } catch(IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The adjust type is sent as a one-byte payload.
     */
    public static CommandPacket getAdjustInfo(byte type) {
        return new CommandPacket(CommandCode.GetAdjustInfo.getCode(),new byte[]{type});
    }

    public static CommandPacket GetTemperatureHumidityRange() {
        return new CommandPacket(CommandCode.GetTemperatureHumidityRange.getCode());
    }

    public static Instrument.TemperatureHumidityRangeInfo unpackTemperatureHumidityRangeInfo(CommandPacket packet) {
        if (!packet.hasData()) {
            return null;
        }
        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.TemperatureHumidityRangeInfo info = new Instrument.TemperatureHumidityRangeInfo();
        try {
            info.range = data.dequeueFloat();
            return info;
        } catch(IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CommandPacket GetTemperatureHumidity() {
        return new CommandPacket(CommandCode.GetTemperatureHumidity.getCode());
    }

    public static Instrument.TemperatureHumidityInfo unpackTemperatureHumidityInfo(CommandPacket packet) {
        if (!packet.hasData()) {
            return null;
        }
        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.TemperatureHumidityInfo info = new Instrument.TemperatureHumidityInfo();
        try {
            info.temperature = data.dequeueFloat();
            info.humidity = data.dequeueFloat();
            return info;
        } catch(IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CommandPacket GetInstrumentPower() {
        return new CommandPacket(CommandCode.GetInstrumentPower.getCode());
    }

    /**
     * Unlike its sibling unpack methods, this one also accepts a null packet and returns null for
     * it.
     */
    public static Instrument.InstrumentPowerInfo unpackInstrumentPowerInfo(CommandPacket packet) {

        if (packet == null || !packet.hasData()) {
            return null;
        }

        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.InstrumentPowerInfo info = new Instrument.InstrumentPowerInfo();
        try {
            info.data = data.dequeueByte();
            return info;
        } catch(IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CommandPacket GetInstrumentAdjustDate() {
        return new CommandPacket(CommandCode.GetInstrumentAdjustDate.getCode());
    }

    public static Instrument.InstrumentAdjustDateInfo unpackInstrumentAdjustDateInfo(CommandPacket packet) {
        if (!packet.hasData()) {
            return null;
        }
        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.InstrumentAdjustDateInfo adjustDateInfo = new Instrument.InstrumentAdjustDateInfo();
        try {
            adjustDateInfo.data = data.dequeueByte();
            return adjustDateInfo;
        } catch(IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The payload is always the single byte 0.
     */
    public static CommandPacket measure(Instrument.SpecularComponent specularComponent, Instrument.UVCode uv) {
        return new CommandPacket(CommandCode.Measure.getCode(), new byte[] { 0 });
    }

    /**
     * The first short is the flag word, and it decides which spectra follow. SCI comes first when
     * present, and SCE follows, each as 31 floats. If only SCE is flagged, it is read straight
     * after the flags.
     */
    public static Instrument.MeasureResult unpackMeasureResult(CommandPacket packet) {
        if (!packet.hasData()) {
            return null;
        }
        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.MeasureResult result = new Instrument.MeasureResult();

        try {
            Instrument.Flags flags = new Instrument.Flags(data.dequeueShort());
            result.setSpecularComponent(flags.getSpecularComponent());
            result.setUv(flags.getUv());

            if (flags.hasSCI()) {
                result.setSci(data.dequeueFloatArray(31));
            }

            if (flags.hasSCE()) {
                result.setSce(data.dequeueFloatArray(31));
            }
            return result;
        } catch (IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Sends seven enum ordinals as bytes, in the same order that unpackMeasurementParameter reads
     * them back. An ordinal above 127 becomes negative here (200 becomes -56), and the & 0xFF on
     * the reading side restores it to 200.
     */
    public static CommandPacket setMeasurementParameter(Instrument.MeasurementParameter param) {
        return new CommandPacket(CommandCode.SetMeasurementParameter.getCode(), new byte[] {
                (byte)param.primaryIlluminant.ordinal(),
                (byte)param.secondaryIlluminant.ordinal(),
                (byte)param.tertiaryIlluminant.ordinal(),
                (byte)param.aperture.ordinal(),
                (byte)param.specularComponent.ordinal(),
                (byte)param.observer.ordinal(),
                (byte)param.uv.ordinal(),
        });
    }

    public static CommandPacket getMeasurementParameter() {
        return new CommandPacket(CommandCode.GetMeasurementParameter.getCode());
    }

    public static Instrument.MeasurementParameter unpackMeasurementParameter(CommandPacket packet) {
        if (!packet.hasData()) {
            return null;
        }
        PacketDataQueue pdq = new PacketDataQueue(packet.getData());
        Instrument.MeasurementParameter param = new Instrument.MeasurementParameter();
        try {
            // An ordinal beyond the enum's size throws ArrayIndexOutOfBoundsException, which is an
            // IndexOutOfBoundsException, so the catch below turns it into null.
            param.primaryIlluminant = Instrument.StandardIlluminant.values()[pdq.dequeueByte() & 0xFF];
            param.secondaryIlluminant = Instrument.StandardIlluminant.values()[pdq.dequeueByte() & 0xFF];
            param.tertiaryIlluminant = Instrument.StandardIlluminant.values()[pdq.dequeueByte() & 0xFF];
            param.aperture = Instrument.Aperture.values()[pdq.dequeueByte() & 0xFF];
            param.specularComponent = Instrument.SpecularComponent.values()[pdq.dequeueByte() & 0xFF];
            param.observer = Instrument.StandardObserver.values()[pdq.dequeueByte() & 0xFF];
            param.uv = Instrument.UVCode.values()[pdq.dequeueByte() & 0xFF];
            return param;
        } catch (IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CommandPacket calibrate(Instrument.CalibrationType type) {
        return new CommandPacket(CommandCode.Calibrate.getCode(), new byte[] { (byte)type.ordinal() });
    }

    /**
     * The payload is one byte followed by three shorts. Index, start and count keep only their low
     * 16 bits, so 70000 is sent as 4464. dequeueAll drains the queue into the packet payload.
     */
    public static CommandPacket setUploadingParameter(Instrument.UploadingParameter parameter) {
        PacketDataQueue data = new PacketDataQueue();
        data.enqueueByte((byte)parameter.sampleType.ordinal());
        data.enqueueShort((short)parameter.standardIndex);
        data.enqueueShort((short)parameter.from);
        data.enqueueShort((short)parameter.count);

        return new CommandPacket(CommandCode.SetUploadingParameter.getCode(), data.dequeueAll());
    }

    /**
     * If the ack is not ok and value is not null, value is filled with the data in the packet.
     * @param packet received packet
     * @param value parameter to fill, may be null
     * @return true if the ack is ok
     */
    public static boolean unpackUploadingParameter(CommandPacket packet, Instrument.UploadingParameter value) {
        if (packet.isAckOk()) {
            return true;
        } else {
            // No exception is caught here. A short payload, or a first byte that is not a
            // SampleType ordinal (bytes at or above 0x80 give a negative index), makes the call
            // throw. The fields are read only when value is given.
            PacketDataQueue data = new PacketDataQueue(packet.getData());
            if (value != null) {
                value.sampleType = Instrument.SampleType.values()[(int)data.dequeueByte()];
                value.standardIndex = data.dequeueUShort();
                value.from = data.dequeueUShort();
                value.count = data.dequeueUShort();
            }
            return false;
        }
    }

    public static CommandPacket beginUploading() {
        return new CommandPacket(CommandCode.UploadData.getCode());
    }

    /**
     * Uses the same UploadData code as beginUploading, but it carries an ack byte of 0 and the
     * record index as a short. The ack makes the frame one byte longer.
     */
    public static CommandPacket continueUploading(int index) {
        PacketDataQueue data = new PacketDataQueue();
        data.enqueueShort((short)index);
        return new CommandPacket(CommandCode.UploadData.getCode(), (byte)0, data.dequeueAll());
    }

    public static CommandPacket stopUploading() {
        return new CommandPacket(CommandCode.StopUploading.getCode());
    }

    /**
     * Returns null when there is no payload or the packet is not a SpecimenPacket. The payload is
     * read as: order, a byte where 0 means more packets follow, and then records until the queue
     * is empty. Each record takes 270 bytes, or 298 with the tolerance block. A trailing partial
     * record throws instead of returning null.
     */
    public static Instrument.SpecimenData unpackSpecimenData(CommandPacket packet) {
        if (packet.getData() == null) {
            return null;
        }
        if (packet.getCommand() != CommandCode.SpecimenPacket.getCode()) {
            return null;
        }

        PacketDataQueue data = new PacketDataQueue(packet.getData());
        Instrument.SpecimenData specimen = new Instrument.SpecimenData();
        specimen.order = data.dequeueUShort();
        specimen.hasMore = data.dequeueByte() == 0;

        while (data.size() > 0) {
            specimen.records.add(dequeueRecord(data));
        }
        return specimen;
    }

    /**
     * Reads the observer byte, the illuminant byte and three floats from a record's color block.
     * Any bytes left in that block are ignored, because the block is its own queue.
     */
    private static Instrument.CIELab dequeueLab(PacketDataQueue data) {
        Instrument.CIELab res = new Instrument.CIELab();
        res.observer = Instrument.StandardObserver.values()[data.dequeueByte() & 0xFF];
        res.illuminant = Instrument.StandardIlluminant.values()[data.dequeueByte() & 0xFF];
        res.L = data.dequeueFloat();
        res.a = data.dequeueFloat();
        res.b = data.dequeueFloat();
        return res;
    }

    private static Instrument.CIEXYZ dequeueXYZ(PacketDataQueue data) {
        Instrument.CIEXYZ res = new Instrument.CIEXYZ();
        res.observer = Instrument.StandardObserver.values()[data.dequeueByte() & 0xFF];
        res.illuminant = Instrument.StandardIlluminant.values()[data.dequeueByte() & 0xFF];
        res.X = data.dequeueFloat();
        res.Y = data.dequeueFloat();
        res.Z = data.dequeueFloat();
        return res;
    }

    /**
     * Record layout: flags (2 bytes), date and time (7), index (2), name (9), standard index (2),
     * an SCI block (124), an SCE block (124), and an optional tolerance of seven floats. That is
     * 270 bytes without tolerance.
     */
    private static Instrument.Record dequeueRecord(PacketDataQueue data) {
        Instrument.Record record = new Instrument.Record();
        record.flags = new Instrument.Flags(data.dequeueShort());

        // datetime
        int day = data.dequeueByte() & 0xFF;
        int month = data.dequeueByte() & 0xFF;
        int year = data.dequeueUShort();
        int second = data.dequeueByte() & 0xFF;
        int minute = data.dequeueByte() & 0xFF;
        int hour = data.dequeueByte() & 0xFF;
        record.datetime = Calendar.getInstance();
        // The month is sent from 1 and Calendar counts months from 0, so it is shifted down by
        // one. The millisecond field keeps the current time's value.
        record.datetime.set(year, month - 1, day, hour, minute, second);

        // index and zero-terminated name
        record.index = data.dequeueUShort();
        // The name field is always 9 bytes long, and the text stops at the first zero byte. For
        // example, 'A','B',0,... gives "AB", and nine nonzero bytes give a 9-character name. The
        // bytes are decoded with the platform default charset.
        byte[] bName = data.dequeueBytes(9);
        int validNameLength = 0;
        for (byte b : bName) {
            if (b != 0) {
                ++validNameLength;
            } else {
                break;
            }
        }
        record.name = new String(bName, 0, validNameLength);
        // A standard index of -1 sets the tolerance flag, so the seven tolerance floats at the end
        // are read for that record.
        record.standardIndex = data.dequeueShort();
        if (record.standardIndex == -1) {
            record.flags.setHasTolerance(true);
        }

        // Both 124-byte blocks are always cut from the stream, even when the flags use neither.
        // This keeps the outer queue aligned with the next field whatever the color type is.
        PacketDataQueue sciData = new PacketDataQueue(data.dequeueBytes(124));
        PacketDataQueue sceData = new PacketDataQueue(data.dequeueBytes(124));

        switch (record.flags.getColorDataType()) {
            case Reflectance:
            case ManualReflectance: {
                if (record.flags.hasSCI()) {
                    record.sci = new Instrument.Reflectance(sciData.dequeueFloatArray(31));
                }
                if (record.flags.hasSCE()) {
                    record.sce = new Instrument.Reflectance(sceData.dequeueFloatArray(31));
                }
                break;
            }

            case CIELab: {
                if (record.flags.hasSCI()) {
                    record.sci = dequeueLab(sciData);
                }
                if (record.flags.hasSCE()) {
                    record.sce = dequeueLab(sceData);
                }
                break;
            }

            case CIEXYZ: {
                if (record.flags.hasSCI()) {
                    record.sci = dequeueXYZ(sciData);
                }
                if (record.flags.hasSCE()) {
                    record.sce = dequeueXYZ(sceData);
                }
                break;
            }

            // Any other color data type leaves sci and sce null, but its blocks have still been
            // consumed.
            default:
                break;
        }

        // Tolerance is read from the outer queue after both color blocks.
        if (record.flags.hasTolerance()) {
            record.tolerance = new Instrument.Tolerance();
            record.tolerance.dE = data.dequeueFloat();
            record.tolerance.dL_Lower = data.dequeueFloat();
            record.tolerance.dL_Upper = data.dequeueFloat();
            record.tolerance.da_Lower = data.dequeueFloat();
            record.tolerance.da_Upper = data.dequeueFloat();
            record.tolerance.db_Lower = data.dequeueFloat();
            record.tolerance.db_Upper = data.dequeueFloat();
        }

        return record;
    }

    /**
     * The payload is the sample type byte followed by the standard index as a short.
     */
    public static CommandPacket deleteRecord(Instrument.SampleType sampleType, int standardIndex) {
        PacketDataQueue data = new PacketDataQueue();
        data.enqueueByte((byte)sampleType.ordinal());
        data.enqueueShort((short)standardIndex);
        return new CommandPacket(CommandCode.DeleteData.getCode(), data.dequeueAll());
    }

    /**
     * Index 0 sends marker 0, the flags, a 9-byte name and one color block, preferring SCI over
     * SCE. Index 1 sends marker 1, the flags and the SCE block, and it needs SCI_AND_SCE. Returns
     * null when the needed color data is absent. Any other index yields a packet with an empty
     * payload.
     */
    public static CommandPacket writeStandard(Instrument.Record record, int standardIndex) {

        PacketDataQueue data = new PacketDataQueue();
        if (standardIndex == 0) {
            data.enqueueByte((byte)0);
            data.enqueueBytes(record.flags.toBytes());
            // Characters outside ASCII become '?' in the encoded name.
            byte[] bName = record.name.getBytes(StandardCharsets.US_ASCII);
            data.enqueueBytes(bName, 0, Math.min(8, bName.length));
            // At most 8 name bytes are written and the rest is zero-padded to 9, so at least one
            // zero always ends the name. "AB" gives 2 bytes plus 7 zeros, and "ABCDEFGHIJ" gives 8
            // bytes plus 1 zero.
            int zeros = 9 - Math.min(8, bName.length);
            for (int i = 0; i < zeros; i += 1) {
                data.enqueueByte((byte)0);
            }
            if (record.flags.hasSCI() && record.sci != null) {
                enqueueColorData(data, record.sci);
            } else if (record.flags.hasSCE() && record.sce != null) {
                enqueueColorData(data, record.sce);
            } else {
                return null;
            }
        } else if (standardIndex == 1) {
            if (record.flags.getSpecularComponent() != Instrument.SpecularComponent.SCI_AND_SCE || record.sce == null) {
                return null;
            }
            data.enqueueByte((byte)1);
            data.enqueueBytes(record.flags.toBytes());
            enqueueColorData(data, record.sce);
        }

        return new CommandPacket(CommandCode.WriteStandard.getCode(), data.dequeueAll());
    }

    /**
     * Writes the layout that dequeueRecord reads back: 31 reflectance floats, or the observer and
     * illuminant bytes followed by three floats. Values are narrowed to float. Any other object
     * writes nothing.
     */
    private static void enqueueColorData(PacketDataQueue data, Object colorData) {
        if (colorData instanceof Instrument.Reflectance) {
            Instrument.Reflectance r = (Instrument.Reflectance)colorData;
            for (int i = 0; i < 31; i += 1) {
                data.enqueueFloat((float) r.r[i]);
            }
        } else if (colorData instanceof Instrument.CIELab) {
            Instrument.CIELab lab = (Instrument.CIELab)colorData;
            data.enqueueByte((byte)lab.observer.ordinal());
            data.enqueueByte((byte)lab.illuminant.ordinal());
            data.enqueueFloat((float) lab.L);
            data.enqueueFloat((float) lab.a);
            data.enqueueFloat((float) lab.b);
        } else if (colorData instanceof Instrument.CIEXYZ) {
            Instrument.CIEXYZ xyz = (Instrument.CIEXYZ)colorData;
            data.enqueueByte((byte)xyz.observer.ordinal());
            data.enqueueByte((byte)xyz.illuminant.ordinal());
            data.enqueueFloat((float) xyz.X);
            data.enqueueFloat((float) xyz.Y);
            data.enqueueFloat((float) xyz.Z);
        }
    }
}
