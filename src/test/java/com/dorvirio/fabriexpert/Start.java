/*
 * Drives the app through a scripted list of steps and prints what the screen shows after each one.
 * run prepares the Host, loads the optional seed into host.api and launches the app. It then
 * splits each step into a verb and an argument and dispatches it, acting itself through setDevice,
 * answer or a file copy, or calling the Host directly. After every step, show prints the screen
 * text and a numbered PNG, and passes each newly sent outgoing intent to others. The field
 * outsideShown carries across steps which of host.outside's intents have already been printed.
 */
package com.dorvirio.fabriexpert;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.regex.Pattern;

import standin.device.Colorimeter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher under Robolectric, its host here, and shows what is on
 * the screen after each step (the shown texts, and a PNG in target/start/ where Robolectric's
 * native graphics can draw one). Steps come from -Dsteps, separated by ';':
 * click:TEXT or click:#id (TEXT@N, #id@N: the N-th shown match), tap:X,Y (a point of the PNG),
 * swipe:#id=up|down|left|right, type:#id=TEXT, back, wait:MILLIS, device:FIELD=VALUE (the
 * colorimeter stand-in's battery, temperature, calibrationFails, ...; sample= one flat reflectance
 * or 31 of 400-700 nm), file:LOCALFILE (onto the device's shared storage), answer:FILE,
 * answer:allow or answer:cancel (the other app the app last called answers: a gallery or camera
 * with that picture, the permission dialog, the all-files access settings), withhold:all-files
 * (the user hasn't granted all-files access); {code:ACCOUNT} in a step stands for
 * the last sign-in code the stand-in sent to that account. After each step it prints the intents
 * the app sent to other apps, and copies a file of the app's that one hands on into target/start/.
 * -Dseed=FILE loads the API stand-in first (see README). The screen is a common phone's, 360 x 640
 * dp at xhdpi. Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Index into host.outside of the first intent not yet printed; show advances it, so each
     * intent is reported once, after the step that sent it.
     */
    private int outsideShown;

    @Test
    public void run() throws Exception {
        Host host = Host.prepare();
        // The seed is read before launch, so the app sees that data from its first screen.
        String seed = System.getProperty("seed");
        if (seed != null) {
            try (Reader reader = new FileReader(seed)) {
                host.api.load(reader);
            }
        }
        // file: steps copy into this directory under the source's own file name, replacing a file
        // of the same name.
        File storage = host.sharedStorage();
        host.launch();
        // The screen before any step is number 0, so step i is pictured as i + 1: the second step
        // gives 02.png.
        show(host, 0, "start");
        // An unset property gives one empty step, which the loop skips; stripLeading lets steps be
        // written as "click:OK; back".
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].stripLeading();
            if (step.isEmpty()) continue;
            // The verb ends at the first colon, or is the whole step when there is none, as with
            // "back"; later colons stay in the argument.
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            // Drops the verb and one leading colon, then puts host.api.lastCode(ACCOUNT) as text
            // in place of each {code:ACCOUNT}. For example "type:#code={code:ann}" gives the
            // argument "#code=4821" when that call returns 4821.
            String arg = Pattern.compile("\\{code:([^}]*)}").matcher(step.substring(verb.length()).replaceFirst("^:", ""))
                    .replaceAll(code -> String.valueOf(host.api.lastCode(code.group(1))));
            try {
                // FIELD=VALUE steps split at the first '=', so a value may itself hold '='; tap
                // trims both numbers around its comma; withhold is matched on the whole step, so
                // any other withhold argument is an unknown step.
                if (verb.equals("click")) host.click(arg);
                else if (verb.equals("type")) host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else if (verb.equals("back")) host.back();
                else if (verb.equals("wait")) host.wait(Integer.parseInt(arg));
                else if (verb.equals("device")) setDevice(host, arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else if (verb.equals("tap")) host.tap(Integer.parseInt(arg.split(",")[0].trim()), Integer.parseInt(arg.split(",")[1].trim()));
                else if (verb.equals("swipe")) host.swipe(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else if (verb.equals("file")) Files.copy(Paths.get(arg), storage.toPath().resolve(Paths.get(arg).getFileName()), StandardCopyOption.REPLACE_EXISTING);
                else if (verb.equals("answer")) answer(host, arg);
                else if (step.equals("withhold:all-files")) host.allFilesAccess(false);
                else throw new IllegalArgumentException("unknown step " + step);
            } catch (AssertionError failed) {
                // A failed check prints only its message and ends the run without showing the
                // screen for that step.
                System.out.println("!! step " + step + " failed: " + failed.getMessage());
                break;
            } catch (Exception failed) {
                // Any other exception, such as a bad number or a missing '=', prints the first 12
                // lines of its trace and ends the run.
                StringWriter trace = new StringWriter();
                failed.printStackTrace(new PrintWriter(trace));
                String[] lines = trace.toString().split("\n");
                System.out.println("!! step " + step + " failed:\n" + String.join("\n", Arrays.copyOf(lines, Math.min(lines.length, 12))));
                break;
            }
            // Once the app has closed there is no screen left to show, so the remaining steps are
            // dropped.
            if (!host.isOpen()) {
                System.out.println("== the app has closed");
                break;
            }
            show(host, i + 1, step);
        }
        // Reached after a break as well; an exception thrown outside the step's try, such as in
        // seed loading or show, skips it.
        host.close();
    }

    /** Sets a public field of the colorimeter stand-in from its text, or the sample under it. */
    private static void setDevice(Host host, String name, String value) throws ReflectiveOperationException {
        // The sample is handled apart from the reflective path and is passed to setSample as the
        // same array for both of its arguments.
        if (name.equals("sample")) {
            String[] values = value.split(",");
            float[] sample = new float[Colorimeter.POINTS];
            // One value fills all Colorimeter.POINTS entries; otherwise value i goes to entry i,
            // so too few values throw and extra ones are ignored.
            for (int i = 0; i < sample.length; i++) sample[i] = Float.parseFloat(values[values.length == 1 ? 0 : i].trim());
            host.device.setSample(sample, sample);
            return;
        }
        // getField finds only public fields; an unknown name throws NoSuchFieldException, which
        // run reports before stopping.
        java.lang.reflect.Field field = host.device.getClass().getField(name);
        Class<?> type = field.getType();
        // int, float and boolean fields are parsed from the text, and any other field gets the raw
        // string; Boolean.valueOf is false for anything but "true" in any case.
        field.set(host.device, type == int.class ? Integer.valueOf(value) : type == float.class ? Float.valueOf(value)
                : type == boolean.class ? (Object) Boolean.valueOf(value) : value);
    }

    /**
     * The other app the app called last answers: the system's permission dialog allows ("allow")
     * or refuses ("cancel") what was asked, as the all-files access settings grant it or not; a
     * camera writes the picture where the app asked, a gallery or picker hands it on as a media
     * store image; "cancel" cancels.
     */
    private static void answer(Host host, String picture) throws Exception {
        // Always answers the most recent outgoing intent; with none sent this throws and run
        // stops.
        Intent asked = host.outside.get(host.outside.size() - 1);
        // Every permission asked for gets the same result; only "allow" also grants them on the
        // shadow Application, so later permission checks pass, and any other word denies.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
            String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            Arrays.fill(results, picture.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (picture.equals("allow")) shadowOf((Application) host.app()).grantPermissions(names);
            host.answer(Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            return;
        }
        // The grant travels through host.allFilesAccess, not through the result code, which is
        // always canceled here.
        if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(asked.getAction())) {
            host.allFilesAccess(picture.equals("allow"));
            host.answer(Activity.RESULT_CANCELED, null); // the user goes back from the settings
            return;
        }
        // Checked after the two cases above, so "cancel" denies a permission request rather than
        // cancelling it.
        if (picture.equals("cancel")) {
            host.answer(Activity.RESULT_CANCELED, null);
            return;
        }
        // A camera call names its target in EXTRA_OUTPUT: the local picture is written there and
        // the reply carries no data.
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = host.app().getContentResolver().openOutputStream(output)) {
                Files.copy(Paths.get(picture), out);
            }
            host.answer(Activity.RESULT_OK, null);
            return;
        }
        // Otherwise the app gets the picture as host.inMediaStore's URI, with read permission
        // granted on it.
        host.answer(Activity.RESULT_OK, new Intent().setData(host.inMediaStore(new File(picture))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private void show(Host host, int index, String step) {
        System.out.println("\n>> " + step);
        System.out.print(host.screen());
        while (outsideShown < host.outside.size()) others(host, host.outside.get(outsideShown++));
        // Two-digit numbering keeps the files in step order up to 99; host.png returns false when
        // no picture could be drawn.
        File png = new File("target/start/" + String.format("%02d", index) + ".png");
        System.out.println(host.png(png) ? "(picture: " + png + ")" : "(no picture)");
    }

    /** Prints an intent the app sent to another app, and copies out a file of the app's that it hands on. */
    private static void others(Host host, Intent intent) {
        // A wrapping intent, such as a chooser, carries the real one in EXTRA_INTENT; only its
        // action and type are printed.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        System.out.println("-- to another app: " + intent.getAction() + (intent.getType() != null ? " type " + intent.getType() : "")
                + (intent.getData() != null ? " data " + intent.getData() : "") + (output != null ? " output " + output : "")
                + (inner != null ? " of " + inner.getAction() + (inner.getType() != null ? " type " + inner.getType() : "") : ""));
        Uri data = intent.getData();
        // Only content: and file: data point at a file that can be read through the
        // ContentResolver.
        if (data == null || !("content".equals(data.getScheme()) || "file".equals(data.getScheme()))) return;
        // Named by the URI's last segment, so a later file with the same name overwrites an
        // earlier one.
        File copy = new File("target/start", data.getLastPathSegment());
        try (InputStream in = host.app().getContentResolver().openInputStream(data)) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("   (its file: " + copy + ")");
        } catch (Exception unreadable) {
            // A read failure is printed and the run goes on.
            System.out.println("   (its file can't be read: " + unreadable + ")");
        }
    }
}
