// Stand-in server (see StandInServer): files. upload/ stores the image of a multipart form (part
// "file") for the signed-in user and answers its address (UploadResultDto: data.qiniuUrl);
// files/<name> serves an uploaded file, else a course video (school_*.mp4, made by SchoolRoutes).
package standin.server;

import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.util.Map;

public final class FileRoutes implements StandInServer.Routes {
    @Override
    public void register(StandInServer server) {
        Store store = server.store;

        server.on("upload", req -> {
            req.user();
            Map.Entry<String, byte[]> file = null;
            for (Map.Entry<String, byte[]> e : req.files.entrySet()) {
                if (file == null || "file".equals(e.getKey())) file = e;
            }
            if (file == null || file.getValue().length == 0) throw new StandInServer.Fail(400, "没有上传文件");
            String original = req.param("fileName", req.fileNames.get(file.getKey()));
            String name = store.nextId() + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
            synchronized (store) {
                store.uploads.put(name, file.getValue());
            }
            JsonObject data = new JsonObject();
            data.addProperty("qiniuUrl", url(name));
            return Res.ok(data);
        });

        server.onPrefix("files/", req -> {
            String name = req.path.substring("files/".length());
            byte[] bytes;
            synchronized (store) {
                bytes = store.uploads.get(name);
            }
            if (bytes == null) {
                if (!name.matches("school_\\w+\\.mp4")) throw new StandInServer.Fail(404, "文件不存在");
                bytes = SchoolRoutes.video(name);
            }
            String type = URLConnection.guessContentTypeFromName(name);
            return new Res.Reply(bytes, type == null ? "application/octet-stream" : type);
        });
    }

    /** The address under which the stand-in serves a stored file or a course video. */
    public static String url(String name) {
        return StandInServer.base() + "files/" + name;
    }
}
