/*
 * Stand-in for the business server's file GETs: attachments (task, case and notice-board photos,
 * whatever the server was sent or the data file names) and user avatars.
 */
package server.business;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

final class FileApi {

    private final BusinessServer server;
    private final Store store;

    FileApi(BusinessServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // image loaders fetch these URLs without a token header; the ids are not guessable
        server.publicRoute("tzzapi/xtjg/Attachment/getAttachmentBytes", r -> attachment(r.q("fjid")));
        server.publicRoute("tzzapi/App/getGspZpBytes", r -> attachment(r.q("fjid")));
        server.publicRoute("tzzapi/Common/getUserAvatar", r -> avatar(r.q("key")));
    }

    private Object attachment(String fjid) throws Exception {
        Path file = fjid == null ? null : store.file(fjid);
        if (file == null || !Files.isRegularFile(file)) throw new BusinessServer.Fail("附件不存在：" + fjid);
        return new BusinessServer.Raw(Files.readAllBytes(file), contentType(file.getFileName().toString()));
    }

    private Object avatar(String key) throws Exception {
        String account = key != null && key.startsWith("avatar-") ? key.substring(7) : null;
        JsonObject user = account == null ? null : store.user(account);
        String fjid = user == null ? null : Store.str(user, "_avatar");
        if (fjid == null) throw new BusinessServer.Fail("头像不存在");
        return attachment(fjid);
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
