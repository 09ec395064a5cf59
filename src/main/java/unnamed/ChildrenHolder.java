package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * Pairs a container view with its child list. The list is raw, so callers cast the elements
 * themselves.
 */
public interface ChildrenHolder {
  ViewGroup getContainer();

  List getChildren();
}
