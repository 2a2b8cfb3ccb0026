package ixravio;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The name white list as stored under "whiteListName": a JSON list of names.
 */
public final class WhiteListType extends TypeToken<List<String>> {}
