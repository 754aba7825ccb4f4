package com.dorvirio.fabriexpert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.regex.Pattern;

/**
 * The start: runs the app from its launcher under Robolectric, its host here, and shows what is on
 * the screen after each step (the shown texts, and a PNG in target/start/ where Robolectric's
 * native graphics can draw one). Steps come from -Dsteps, separated by ';':
 * click:TEXT or click:#id, type:#id=TEXT, back, wait:MILLIS, device:FIELD=VALUE (the colorimeter
 * stand-in's battery, temperature, calibrationFails, ...); {code:ACCOUNT} in a step stands for the
 * last sign-in code the stand-in sent to that account. -Dseed=FILE loads the API stand-in first (see
 * README). Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        Host host = Host.prepare();
        String seed = System.getProperty("seed");
        if (seed != null) {
            try (Reader reader = new FileReader(seed)) {
                host.api.load(reader);
            }
        }
        host.launch();
        show(host, 0, "start");
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) continue;
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = Pattern.compile("\\{code:([^}]*)}").matcher(step.substring(verb.length()).replaceFirst("^:", ""))
                    .replaceAll(code -> String.valueOf(host.api.lastCode(code.group(1))));
            try {
                if (verb.equals("click")) host.click(arg);
                else if (verb.equals("type")) host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else if (verb.equals("back")) host.back();
                else if (verb.equals("wait")) host.wait(Integer.parseInt(arg));
                else if (verb.equals("device")) setDevice(host, arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else throw new IllegalArgumentException("unknown step " + step);
            } catch (AssertionError | RuntimeException failed) {
                System.out.println("!! step " + step + " failed: " + failed.getMessage());
                break;
            }
            if (!host.isOpen()) {
                System.out.println("== the app has closed");
                break;
            }
            show(host, i + 1, step);
        }
        host.close();
    }

    /** Sets a public field of the colorimeter stand-in from its text. */
    private static void setDevice(Host host, String name, String value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = host.device.getClass().getField(name);
        Class<?> type = field.getType();
        field.set(host.device, type == int.class ? Integer.valueOf(value) : type == float.class ? Float.valueOf(value)
                : type == boolean.class ? (Object) Boolean.valueOf(value) : value);
    }

    private static void show(Host host, int index, String step) {
        System.out.println("\n>> " + step);
        System.out.print(host.screen());
        File png = new File("target/start/" + String.format("%02d", index) + ".png");
        System.out.println(host.png(png) ? "(picture: " + png + ")" : "(no picture)");
    }
}
