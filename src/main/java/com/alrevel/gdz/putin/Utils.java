/*
 * Helpers that pick a local ".mp3" file name for a download URL, check whether the device has a
 * connected network, and join a list of characters into a string. nameFromUrl chooses the naming
 * rule by looking for host text in the URL and falls back to "Music.mp3" when parsing fails.
 */
package com.alrevel.gdz.putin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Utils {
    public static final String FORMAT = ".mp3";

    public static String nameFromUrl(String url) {
        String fileName;
        // For zf.fm URLs the name is the seventh "/"-separated segment, counting the empty piece
        // between the two slashes after "https:".
        if (url.contains("zf.fm/music")) {
            Log.d("LOG", Arrays.asList(url.split("/")).toString());
            try {
                fileName = url.split("/")[6];//zf.fm
            } catch (ArrayIndexOutOfBoundsException ex) {
                ex.printStackTrace();
                fileName = "Music.mp3";
            }
        } else if (url.contains("tunec")) {
            try {
                // For tunec URLs the third "&"-separated part is split on "-". For example,
                // "a&b&xxArtist-Song" gives ["xxArtist", "Song"], which becomes "Artist Song.mp3".
                List<String> firstData = new ArrayList<>(Arrays.asList(url.split("&")[2].split("-")));
                ArrayList<Character> firstDataWithAnyChars = new ArrayList<Character>();
                for (char x : firstData.get(0).toCharArray()) {
                    firstDataWithAnyChars.add(x);
                }
                // If the first piece has fewer than two characters, remove throws, and the generic
                // catch below falls back to "Music.mp3".
                firstDataWithAnyChars.remove(0); //deleting 2 any chars in first element
                firstDataWithAnyChars.remove(0);
                firstData.set(0, Utils.getStringRepresentation(firstDataWithAnyChars));
                String name = "";
                for (String x : firstData)
                    name += " " + x;
                fileName = name.trim() + FORMAT;
            } catch (Exception ex) {
                ex.printStackTrace();
                fileName = "Music.mp3";
            }
        } else {
            String abc = "abcdefghijklmnopqrstuvwxyz";
            String letters = "";
            Random ran = new Random();
            // The loop runs for x = 0 through 10, which gives 11 random lowercase letters.
            for (int x = 0; x <= 10; x++) {
                char letter = abc.charAt(ran.nextInt(abc.length()));
                letters = letter + letters;
            }
            fileName = letters + FORMAT;
        }
        return fileName;
    }

    public static boolean checkNetworkState(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that case is
        // treated as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String getStringRepresentation(ArrayList<Character> list) {
        StringBuilder builder = new StringBuilder(list.size());
        for (Character ch : list) {
            builder.append(ch);
        }
        return builder.toString();
    }

}
