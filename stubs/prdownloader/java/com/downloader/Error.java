// Stand-in for PRDownloader (not served): why a download failed.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String serverErrorMessage;
    private final Throwable connectionException;

    Error(boolean serverError, int responseCode, String serverErrorMessage, Throwable connectionException) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    @Override
    public String toString() {
        return "Error{serverError=" + serverError + ", responseCode=" + responseCode
                + ", message=" + serverErrorMessage + ", exception=" + connectionException + "}";
    }
}
