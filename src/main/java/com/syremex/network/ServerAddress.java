package com.syremex.network;

/**
 * Every server address the app calls, in one place. By default the app's own addresses; the system
 * property "syremex.server" (for example http://127.0.0.1:3000/) points them all at one host that
 * answers the API, the files, the video config (video/) and the payment pages (testccavenue/).
 */
public final class ServerAddress {

    private ServerAddress() {
    }

    private static String server(String defaultUrl) {
        String s = System.getProperty("syremex.server");
        if (s == null || s.isEmpty()) return defaultUrl;
        return s.endsWith("/") ? s : s + "/";
    }

    /** The app's REST server; files are served under profile/, activities/, banners/, workshop/, printable/. */
    public static String api() {
        return server("http://203.0.113.10:3000/");
    }

    /** Base of the video player config calls ("<id>/config"). */
    public static String vimeo() {
        String s = server(null);
        return s == null ? "http://player.vimeo.com/video/" : s + "video/";
    }

    /** Host of the payment gateway's request page. */
    public static String payment() {
        return server("https://payments.example/");
    }

    /** Host of the merchant's payment response page. */
    public static String merchant() {
        return server("https://merchant.example/");
    }
}
