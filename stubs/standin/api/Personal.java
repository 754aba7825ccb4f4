/*
 * GetAliImage returns image/{uuid}.{ext}, a random UploadAuth and a file URL under the
 * vod.upload.dir directory, which store() creates as a temporary folder when unset. Opinion
 * requires Content and records the UserId when signed in.
 */
package standin.api;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

/**
 * Part of the API stand-in (see ApiServer): what ui/personal uploads and sends. GetAliImage hands
 * out where one image goes: an UploadAddress for the VOD upload stand-in
 * (com.alibaba.sdk.android.vod.upload), which copies the file to that relative path in its store
 * (the directory named by the system property vod.upload.dir), and the ImageURL the image then
 * has there (a file URL into that store). Without vod.upload.dir the stand-in sets up a temporary
 * store when it starts and names it there, so upload clients in the same process use it. Opinion keeps the
 * feedback sent (model/OpinionRequest plus the sender's UserId, when signed in).
 */
final class Personal {
    static final String IMAGES = "AliImage", OPINIONS = "Opinion";
    private static final String STORE = "vod.upload.dir";

    static void register(ApiServer server) throws IOException {
        store();
        server.mainOpen("GET", "GetAliImage", Personal::aliImage);
        server.mainOpen("POST", "Opinion", Personal::opinion);
    }

    /**
     * GET GetAliImage?ImageExt=: a new address image/{uuid}.{ext}, its upload auth and its URL.
     */
    private static Object aliImage(Call call) throws IOException {
        String ext = call.query("ImageExt");
        String address = "image/" + UUID.randomUUID() + (ext == null || ext.isEmpty() ? "" : "." + ext);
        JsonObject image = new JsonObject();
        image.addProperty("UploadAddress", address);
        image.addProperty("UploadAuth", UUID.randomUUID().toString().replace("-", ""));
        image.addProperty("ImageURL", "file://" + new File(store(), address).getAbsolutePath());
        return call.table(IMAGES).insert(image);
    }

    private static synchronized File store() throws IOException {
        String dir = System.getProperty(STORE);
        if (dir == null) {
            dir = Files.createTempDirectory("vod-upload").toString();
            System.setProperty(STORE, dir);
        }
        return new File(dir);
    }

    /**
     * POST Opinion {Phone, Content, Image}: keeps the feedback; true.
     */
    private static Object opinion(Call call) {
        call.required("Content");
        JsonObject opinion = call.body().deepCopy();
        JsonObject user = Accounts.signedIn(call);
        if (user != null) opinion.addProperty("UserId", Table.text(user, "Id"));
        call.table(OPINIONS).insert(opinion);
        return true;
    }
}
