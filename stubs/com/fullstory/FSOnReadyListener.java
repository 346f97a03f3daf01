// Stand-in for FullStory's ready listener (com.fullstory, not served by a registry).
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
