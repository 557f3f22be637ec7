/*
 * Declares the one member-injection method that fills ChannelListFragment's injected fields.
 */
package channel;

import com.drariza.anten.ui.tv.ChannelListFragment;

/**
 * Injection hook of the fragment component for ChannelListFragment, listed in app/FeatureComponent.
 */
public interface ChannelEntryPoint {
    void inject(ChannelListFragment channelListFragment);
}
