/*
 * Creates the tutorial's presenter for a given view; everything else comes from BasePresenter.
 */
package tutorial;

import app.mvp.BasePresenter;

/**
 * Presenter of the tutorial page (fragment_tutorial's variable): the binding forwards the two
 * button clicks to its view while one is attached.
 */
public class TutorialPresenter extends BasePresenter<Object, TutorialView> {

    public TutorialPresenter(TutorialView view) {
        // The view goes to BasePresenter, which holds it.
        super(view);
    }
}
