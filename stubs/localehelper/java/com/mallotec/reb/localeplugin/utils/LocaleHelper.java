// Stand-in for LocaleHelper of the locale plugin (not served): switches the app's locale. The choice is remembered in
// SharedPreferences ("locale_helper", an empty tag meaning "follow the system"), set as the default Locale and in the
// configuration of the application's and the caller's resources (Resources.updateConfiguration); then the given
// intent is started as a new task so every screen is built again in the new language.
package com.mallotec.reb.localeplugin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {
    private static final String PREFS = "locale_helper";
    private static final String KEY_LANGUAGE = "language";
    private static LocaleHelper instance;
    private Locale pending = Locale.ROOT;

    private LocaleHelper() {
    }

    public static synchronized LocaleHelper getInstance() {
        if (instance == null) instance = new LocaleHelper();
        return instance;
    }

    /** The locale the next {@link #apply} switches to; {@link Locale#ROOT} follows the system. */
    public LocaleHelper language(Locale locale) {
        pending = locale == null ? Locale.ROOT : locale;
        return this;
    }

    public void apply(Context context, Intent restartIntent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, pending.toLanguageTag().equals("und") ? "" : pending.toLanguageTag())
                .apply();
        Locale locale = Locale.ROOT.equals(pending)
                ? Resources.getSystem().getConfiguration().getLocales().get(0) : pending;
        Locale.setDefault(locale);
        update(context.getApplicationContext().getResources(), locale);
        update(context.getResources(), locale);
        if (restartIntent != null) {
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(restartIntent);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
