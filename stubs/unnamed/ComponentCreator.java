// Plain stand-in for Firebase's ComponentFactory, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

import com.google.firebase.components.ChatPresenter;

public interface ComponentCreator {
    Object get(ChatPresenter container);
}
