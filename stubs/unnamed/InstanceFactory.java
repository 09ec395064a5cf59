// Plain stand-in for Firebase's ComponentFactory and gson's ObjectConstructor (one name for both), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

import com.google.firebase.components.ChatPresenter;

public interface InstanceFactory {
    default Object create(ChatPresenter container) {
        return null;
    }

    default Object create() {
        return null;
    }
}
