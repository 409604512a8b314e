/*
 * Holds one notice as notice_activity parses it from the notices reply: plain public fields filled
 * once by the constructor, with isRead taken from is_read.
 */
package com.valralin.retelar.notice;

public class NoticeModel {
    public String id, title, message, createDate, special_use;
    public boolean isRead;

    public NoticeModel(String id, String title, String message, String createDate, boolean isRead, String special_use) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.createDate = createDate;
        this.isRead = isRead;
        this.special_use = special_use;
    }
}
