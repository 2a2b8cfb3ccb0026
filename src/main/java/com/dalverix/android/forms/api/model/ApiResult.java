package com.dalverix.android.forms.api.model;

import java.util.List;

/** The message list's data: the customer's messages, newest first as the server sends them. */
public class ApiResult {
    public List<Message> list;

    public static class Message {
        public String title;
        public String content;
        public String sendDate;
    }
}
