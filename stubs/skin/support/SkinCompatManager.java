/* Stand-in for skin-support's SkinCompatManager (skin.support), which no registry here serves.
 * Swapping resources at run time is a renderer's job; this keeps and persists the chosen skin's
 * name, after checking that assets/skin/<name> exists for the assets strategy. */
package skin.support;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Arrays;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    private static SkinCompatManager instance;
    private final Application app;
    private String curSkinName = "";

    private SkinCompatManager(Application app) {
        this.app = app;
    }

    public static SkinCompatManager withoutActivity(Application app) {
        instance = new SkinCompatManager(app);
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    /** Inflaters are kept by the real library to skin views; nothing here uses them. */
    public SkinCompatManager addInflater(Object inflater) {
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        return this;
    }

    public String getCurSkinName() {
        return curSkinName;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("skin_support", Application.MODE_PRIVATE);
    }

    /** Loads the skin saved by the last successful loadSkin(name, strategy), if any. */
    public void loadSkin() {
        String name = prefs().getString("name", "");
        if (!name.isEmpty()) loadSkin(name, prefs().getInt("strategy", SKIN_LOADER_STRATEGY_ASSETS));
    }

    public void loadSkin(String name, int strategy) {
        try {
            if (strategy == SKIN_LOADER_STRATEGY_ASSETS
                    && !Arrays.asList(app.getAssets().list("skin")).contains(name)) return;
        } catch (IOException e) {
            return;
        }
        curSkinName = name;
        prefs().edit().putString("name", name).putInt("strategy", strategy).apply();
    }
}
