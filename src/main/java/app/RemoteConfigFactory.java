package app;

import all.language.translator.hub.englishtosiciliantranslator.R;

/**
 * Hands every screen the one remote config, with the default values the app ships in
 * res/xml/remote_config_defaults.xml.
 */
public final class RemoteConfigFactory {
    public static e5.b_2 getRemoteConfig() {
        e5.b_2 remoteConfig = e5.b_2.getInstance();
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        return remoteConfig;
    }
}
