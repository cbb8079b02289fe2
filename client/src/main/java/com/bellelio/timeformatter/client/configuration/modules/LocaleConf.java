/*
 * Holds the locale section of the saved configuration: a flag saying whether the override applies,
 * and the override text, which Configuration's defaults fill with a ZoneId id. Gson reads and
 * writes these fields by name, so renaming one changes its JSON key and older files lose that
 * value.
 */
package com.bellelio.timeformatter.client.configuration.modules;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value = EnvType.CLIENT)
public class LocaleConf {
    private boolean useLocaleOverride;
    private String localeOverride;

    public LocaleConf(boolean useLocaleOverride, String localeOverride) {
        this.useLocaleOverride = useLocaleOverride;
        this.localeOverride = localeOverride;
    }

    public boolean isUseLocaleOverride() {
        return useLocaleOverride;
    }

    public String getLocaleOverride() {
        return localeOverride;
    }

    public void setLocaleOverride(String localeOverride) {
        this.localeOverride = localeOverride;
    }

    public void setUseLocaleOverride(boolean useLocaleOverride) {
        this.useLocaleOverride = useLocaleOverride;
    }
}
