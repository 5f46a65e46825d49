// Stand-in for Huawei HMS Push Kit's RemoteMessage (com.huawei.hms:push, not served here): a push
// message with its type and, optionally, a notification part (title and body).
package com.huawei.hms.push;

public class RemoteMessage {

    private final String messageType;
    private final Notification notification;

    public RemoteMessage(String messageType, Notification notification) {
        this.messageType = messageType;
        this.notification = notification;
    }

    public String getMessageType() {
        return messageType;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
