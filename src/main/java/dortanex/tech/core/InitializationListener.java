package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

/**
 * Result of DortanexCore.initialize.
 */
public interface InitializationListener {
    void onInitializeSuccess();

    void onInitializeFailed(AdException exception);
}
