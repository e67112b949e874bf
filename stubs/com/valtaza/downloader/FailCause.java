// Stand-in for the maker's download module class com.valtaza.downloader.FailCause: why a download failed.
package com.valtaza.downloader;

public class FailCause {
    public final Throwable error;

    public FailCause(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return String.valueOf(error);
    }
}
