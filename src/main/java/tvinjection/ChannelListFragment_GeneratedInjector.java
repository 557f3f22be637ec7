/*
 * Declares the member-injection method that the generated fragment component uses to fill
 * ChannelListFragment's injected fields.
 */
package tvinjection;

import com.drariza.anten.ui.tv.ChannelListFragment;

/**
 * Implemented by the generated fragment component; Hilt_ChannelListFragment casts generatedComponent() to this type.
 */
public interface ChannelListFragment_GeneratedInjector {
    void injectChannelListFragment(ChannelListFragment channelListFragment);
}
