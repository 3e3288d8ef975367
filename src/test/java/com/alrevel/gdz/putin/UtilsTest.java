/*
 * Robolectric unit tests for Utils: naming .mp3 files from download URLs, reporting connectivity
 * through a shadowed ConnectivityManager, and joining a character list into a string.
 */
package com.alrevel.gdz.putin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void zfName() {
        // A URL ending in a file segment keeps that last segment as the name.
        assertEquals("song.mp3", Utils.nameFromUrl("http://zf.fm/music/get/1/song.mp3"));
        // With no file segment, the fixed fallback name is expected.
        assertEquals("Music.mp3", Utils.nameFromUrl("http://zf.fm/music/get"));
    }

    @Test
    public void tunecName() {
        // The expected name is the query's trailing text after the "xx" marker, with the hyphen
        // turned into a space and ".mp3" appended.
        assertEquals("Artist Song.mp3", Utils.nameFromUrl("http://tunec.x/?a=1&b=2&xxArtist-Song"));
        assertEquals("Music.mp3", Utils.nameFromUrl("http://tunec.x/?a=1&b=2"));
    }

    @Test
    public void randomName() {
        // Other hosts get eleven random lowercase letters, so only the pattern can be checked.
        assertTrue(Utils.nameFromUrl("http://other.org/track").matches("[a-z]{11}\\.mp3"));
    }

    @Test
    public void checkNetworkState() {
        Context context = RuntimeEnvironment.getApplication();
        // The default emulated environment is expected to report a connected network.
        assertTrue(Utils.checkNetworkState(context));
        ShadowConnectivityManager manager =
                Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // An active network that is present but DISCONNECTED must still count as offline.
        manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, false));
        assertFalse(Utils.checkNetworkState(context));
        // Having no active network at all is the other offline case.
        manager.setActiveNetworkInfo(null);
        assertFalse(Utils.checkNetworkState(context));
    }

    @Test
    public void stringRepresentation() {
        // Characters are joined in list order with no separator.
        assertEquals("abc", Utils.getStringRepresentation(new ArrayList<>(Arrays.asList('a', 'b', 'c'))));
    }
}
