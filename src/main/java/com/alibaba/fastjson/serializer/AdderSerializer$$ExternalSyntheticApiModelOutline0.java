/*
 * Holds static helpers: two methods that do nothing, and one that builds an Android ExifInterface
 * to read image metadata from a stream.
 */
package com.alibaba.fastjson.serializer;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final /* synthetic */ class AdderSerializer$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * Any read failure in the ExifInterface constructor reaches the caller as the declared
     * IOException.
     */
    public static /* synthetic */ ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
