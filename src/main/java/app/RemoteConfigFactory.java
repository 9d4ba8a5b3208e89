package app;

import all.language.translator.hub.englishtosiciliantranslator.R;

import remoteconfig.RemoteConfig;

/**
 * Hands every screen the one remote config, with the default values the app ships in
 * res/xml/remote_config_defaults.xml.
 */
public final class RemoteConfigFactory {
    public static RemoteConfig getRemoteConfig() {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // Defaults are set on the one instance every time it is handed out. Keys not yet fetched
        // read their values from the XML.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        return remoteConfig;
    }
}
