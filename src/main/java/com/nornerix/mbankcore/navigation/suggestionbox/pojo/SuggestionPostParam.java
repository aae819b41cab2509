/*
 * Request body whose two strings Gson writes under "email" and "message".
 */
package com.nornerix.mbankcore.navigation.suggestionbox.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Suggestion sent by a logged-in user: the reply email and the message text.
 */
public class SuggestionPostParam {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Leaves both fields null for filling by setters.
     */
    public SuggestionPostParam() {
    }

    /**
     * Email comes first, then message; both are Strings, so swapping them still compiles.
     */
    public SuggestionPostParam(String email, String message) {
        this.email = email;
        this.message = message;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
