/*
 * Builds the app's web page URLs once, at class load, from a base read from the "school.server"
 * system property or a built-in default. Changing that property later leaves the stored strings
 * unchanged.
 */
package com.ralsavan.school.network;

import kotlin.text.StringsKt;

public final class WebUrls {
    public static final WebUrls instance = new WebUrls();
    private static String baseUrl = System.getProperty("school.server", "https://m.learning.example/");
    // the enrollment page is served from the www host instead of the mobile one
    private static String enrollUrl = (StringsKt.replace(baseUrl, "https://m.", "https://www.", false) + "activity/enroll.html?ac=%s");
    /**
     * The %s slots are left unfilled here for a value supplied later.
     */
    private static String commentUrl = (baseUrl + VideoCommentPaths.instance.getVideoCommentPath() + ".html?id=%s");
    private static String agreementUrl = (baseUrl + "straight/agreement.html");

    public static final class VideoCommentPaths {
        public static final VideoCommentPaths instance = new VideoCommentPaths();
        private static String videoCommentPath = "University/videoComment";

        private VideoCommentPaths() {
        }

        public final String getVideoCommentPath() {
            return videoCommentPath;
        }
    }

    private WebUrls() {
    }

    public final String getEnrollUrl() {
        return enrollUrl;
    }

    public final String getAgreementUrl() {
        return agreementUrl;
    }

    public final String getCommentUrl() {
        return commentUrl;
    }
}
