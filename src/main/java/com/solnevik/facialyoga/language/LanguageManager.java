/*
 * Keeps the chosen language code and turns a JSON list of languages into LanguageModel objects.
 * loadLanguages caches the bundled asset statically, prefers an AppConfig override, prepends a
 * system entry and marks the chosen one. loadSystemConfig loads that list first when it is null or
 * empty, then publishes the matching entry's system content to systemConfig and
 * LanguageHolder.strings.
 */
package com.solnevik.facialyoga.language;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solnevik.core.BaseApp;
import com.solnevik.core.utils.AppConfig;
import com.solnevik.facialyoga.language.model.LanguageModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LanguageManager {
    /**
     * Built lazily on first access; SYNCHRONIZED mode lets only one thread run the initializer.
     */
    public static final Lazy<LanguageManager> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LanguageManagerInitializer.INSTANCE);
    public String languageCode;
    public List<LanguageModel> languages;
    public JSONObject systemConfig;
    /** The bundled lang/lang.json, read once. */
    private static String langJson;

    public LanguageManager() {
        String string = AppConfig.getInstance().getString("language", "system");
        // A null stored value falls back to system, which normalizeLanguageTag later maps to the
        // device locale.
        this.languageCode = string == null ? "system" : string;
        this.languages = new ArrayList();
    }

    /**
     * Resolves "system" to the device locale and shortens tags with more than two parts
     * to their first and last part.
     */
    public static String normalizeLanguageTag(String tag) {
        if (Objects.equals(tag, "system")) {
            String systemTag = Locale.getDefault().toLanguageTag();
            return normalizeLanguageTag(systemTag);
        }
        List parts = Arrays.asList(tag.split("-", -1));
        try {
            // Example: zh-Hans-CN has three parts and becomes zh-CN, while en-US is kept
            // unchanged.
            if (parts.size() > 2) {
                tag = (String) parts.get(0) + "-" + (String) parts.get(parts.size() - 1);
            }
        } catch (Exception e) {
        }
        return tag;
    }

    public final List<LanguageModel> loadLanguages() {
        String cachedJson = langJson;
        if (cachedJson == null || cachedJson.length() == 0) {
            // Load the bundled language list once and cache it
            Context context = BaseApp.instance;
            String json;
            try {
                InputStream stream = context.getAssets().open("lang/lang.json");
                // available() sizes the buffer and one read fills it; on IOException the cache
                // stays null, so the next call tries the asset again.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, kotlin.text.Charsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            langJson = json;
        }
        String langData = langJson;
        // A stored language_config string takes precedence; the asset text is only the default for
        // that key.
        List<LanguageModel> parseArray = JSON.parseArray(AppConfig.getInstance().getString("language_config", langData), LanguageModel.class);
        this.languages = parseArray;
        if (parseArray != null) {
            LanguageModel languageModel = new LanguageModel();
            languageModel.setTitle(LanguageHolder.strings.systemTitle);
            languageModel.setCode("system");
            // The synthetic system entry goes first and takes its title from whatever
            // LanguageHolder strings are current at this moment.
            parseArray.add(0, languageModel);
        }
        List<LanguageModel> list = this.languages;
        if (list != null) {
            for (LanguageModel languageModel2 : list) {
                languageModel2.setCheck(Objects.equals(languageModel2.getCode(), this.languageCode));
            }
        }
        return this.languages;
    }

    public final void loadSystemConfig() {
        List<LanguageModel> list = this.languages;
        if (list == null || list.isEmpty()) {
            loadLanguages();
        }
        JSONObject jSONObject;
        try {
            List<LanguageModel> list2 = this.languages;
            String content = null;
            if (list2 != null) {
                LanguageModel match = null;
                for (LanguageModel languageModel : list2) {
                    // The stored code is normalized on each comparison, so a saved system value
                    // matches the entry for the device locale rather than the system entry.
                    if (Objects.equals(languageModel.getCode(), normalizeLanguageTag(this.languageCode))) {
                        match = languageModel;
                        break;
                    }
                }
                if (match != null) {
                    content = match.getSystemContent();
                }
            }
            jSONObject = JSON.parseObject(content);
        } catch (Exception e) {
            // A failure while matching or parsing falls back to an empty JSON object.
            jSONObject = JSON.parseObject("{}");
        }
        this.systemConfig = jSONObject;
        LanguageHolder.strings = new LanguageStrings(jSONObject);
    }
}
