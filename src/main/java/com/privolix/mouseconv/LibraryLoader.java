package com.privolix.mouseconv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the game library as one preference string, with entries separated by "``" and fields
 * within an entry by "~".
 */
public class LibraryLoader {
    public static String[][] concat(String[][] a, String[][] b) {
        int aLen = a.length;
        int bLen = b.length;
        // Rows are copied by reference, so the result shares its inner arrays with a and b.
        String[][] c= new String[aLen+bLen][];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }
    public static String[][] getLibraryArray(Context context){
        SharedPreferences settings = context.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        String list=settings.getString("GameLibrary", "");
        // Row 0 stays an empty placeholder, which is why callers start reading at index 1.
        String[][] tempAll=new String[][]{{}};

        String[] array = list.split("``");
        for (int i = 0; i < array.length; i++) {
            Log.d("myTag","Index: "+i+" - "+array[i]);
            String[] tempArray = array[i].split("~");

            // Drops pieces with fewer than three fields, such as the empty piece before the
            // leading "``" that addGame writes.
            if(tempArray.length>=3){
                tempAll=concat(tempAll,new String[][]{tempArray});
            }
        }
        return tempAll;
    }
    public static void addOldGame(Context context,boolean force){
        SharedPreferences settings = context.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Passing force as true stores the default game again even after the flag is set.
        if(!settings.getBoolean("addedOldGame",false) || force){
            String name=settings.getString("defaultGame", "Black Squad");
            float sens=settings.getFloat("defaultSens", 1);
            float fov=settings.getFloat("defaultFOVf", -123);
            int dpi=settings.getInt("defaultDPI", 400);
            // Floats print with a decimal point, so sens 1 and fov -123 become "1.0" and "-123.0",
            // while dpi stays "400".
            String entry=name+"~"+String.valueOf(sens)+"~"+String.valueOf(fov)+"~"+String.valueOf(dpi);
            LibraryLoader.addGame(context,entry);
            editor.putBoolean("addedOldGame",true);
            editor.commit();
        }
    }
    public static void addGame(Context context,String game){
        SharedPreferences settings = context.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String list=settings.getString("GameLibrary", "");
        // Every entry is written with a leading "``", which removeGame relies on to match from the
        // start of an entry.
        list=list+"``"+game;
        editor.putString("GameLibrary",list);
        editor.commit();
    }
    public static void removeGame(Context context,String game){
        SharedPreferences settings = context.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String list=settings.getString("GameLibrary", "");
        // Pattern.quote makes "~" and any regex characters in a name literal, and only a whole
        // entry, ending at the next "``" or the end, matches. When an entry is stored twice, only
        // the first copy is removed.
        list=list.replaceFirst(Pattern.quote("``"+game)+"(?=``|$)","");
        Log.d("myTag","Remove this: "+game);
        Log.d("myTag","This is the library: "+list);
        editor.putString("GameLibrary",list);
        editor.commit();
    }
    public static void editGame(Context context,String remove,String replace){
        SharedPreferences settings = context.getSharedPreferences("gameupdater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String list=settings.getString("GameLibrary", "");
        // quoteReplacement keeps "$" and "\" in the new text literal, and only the first whole
        // entry equal to remove is replaced.
        list=list.replaceFirst("(?<=``)"+Pattern.quote(remove)+"(?=``|$)",Matcher.quoteReplacement(replace));
        editor.putString("GameLibrary",list);
        editor.commit();
    }
}
