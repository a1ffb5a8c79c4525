/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RongConfigCenter: the conversation's
 * click listener and the conversation list's row providers. */
package io.rong.imkit.config;

import java.util.HashMap;
import java.util.Map;

public final class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();

    private RongConfigCenter() {}

    public static ConversationConfig conversationConfig() { return CONVERSATION; }

    public static ConversationListConfig conversationListConfig() { return CONVERSATION_LIST; }

    public static class ConversationConfig {
        private ConversationClickListener listener;

        public void setConversationClickListener(ConversationClickListener listener) { this.listener = listener; }

        public ConversationClickListener getConversationClickListener() { return listener; }
    }

    public static class ConversationListConfig {
        private final ProviderManager providerManager = new ProviderManager();

        public ProviderManager getProviderManager() { return providerManager; }
    }

    /** Row providers by the SDK type they replace. */
    public static class ProviderManager {
        private final Map<Class<?>, Object> providers = new HashMap<>();

        public void replaceProvider(Class<?> type, Object provider) { providers.put(type, provider); }

        public Object getProvider(Class<?> type) { return providers.get(type); }
    }
}
