/*
 * Holds one planned notification: its title, message code, alarm request code, trigger time in
 * epoch milliseconds, optional link, source type and day offset. Instances are stored in and read
 * back from the "ScheduledNotifications" and "LastSentNotification" preferences.
 */
package com.qualaria.boredbutton.Notification;

import com.qualaria.boredbutton.Link.Link;

public class ScheduledNotification {
    public int requestCode;
    String title;
    public long triggerTime = 0;
    /**
     * The link is null for "Generic" entries.
     */
    private Link link;
    public String type;
    private String messageCode;
    public int delayDays;

    public ScheduledNotification(String title, String messageCode, int requestCode, long triggerTime, Link link, String type, int delayDays) {
        this.title = title;
        this.messageCode = messageCode;
        this.requestCode = requestCode;
        this.triggerTime = triggerTime;
        this.link = link;
        this.type = type;
        this.delayDays = delayDays;
    }

    public Link getLink() {
        return this.link;
    }

    /**
     * Returns def when there is no link; AlarmReceiver passes "" for the intent extra and "null"
     * for its log line.
     */
    public String getLinkCode(String def)
    {
        return (this.link == null) ? def : this.link.code;
    }

    /**
     * Never returns null; a missing code comes back as "".
     */
    public String getMessageCode()
    {
        return messageCode == null ? "" : messageCode;
    }

    /**
     * Pairs a message text with its code, as produced by NotificationPlanner.pickMessage.
     */
    static class MessageText
    {
        public String text;
        public String messageCode;

        public MessageText(String text, String messageCode) {
            this.text = text;
            this.messageCode = messageCode;
        }
    }
}
