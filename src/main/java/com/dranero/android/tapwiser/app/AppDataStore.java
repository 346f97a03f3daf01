package com.dranero.android.tapwiser.app;

/**
 * The app's in-memory data of the running process, created at start.
 */
public class AppDataStore {
}
