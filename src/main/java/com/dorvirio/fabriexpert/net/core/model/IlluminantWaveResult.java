/*
 * Data for one illuminant from getIlluminantWave: its id and name, the x0, y0 and z0 values, and a
 * list of IlluminantWaveModel entries. Its toString labels the output IlluminantModel.
 */
package com.dorvirio.fabriexpert.net.core.model;

import java.util.List;

public class IlluminantWaveResult {
    public int id;
    public String name;
    public double x0;
    public double y0;
    public double z0;
    public List<IlluminantWaveModel> waves;

    @Override
    public String toString() {
        return "IlluminantModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", x0=" + x0 +
                ", y0=" + y0 +
                ", z0=" + z0 +
                ", waves=" + waves +
                '}';
    }
}
