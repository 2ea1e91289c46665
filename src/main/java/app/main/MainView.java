/*
 * Callbacks that the main presenter and its response callbacks use to push results to the screen,
 * such as plan counts and live-chat info.
 */
package app.main;

import com.evnevo.afs.module.main.model.LiveChatInfo;
import com.evnevo.afs.module.main.model.UpdateAppVersion;

import app.mvp.PresenterView;

public interface MainView extends PresenterView<Object> {

    void showAppVersion(UpdateAppVersion data);

    void showPlanCount(int size);

    void showLiveChat(LiveChatInfo data);

    void showUnreadCount(int size);
}
