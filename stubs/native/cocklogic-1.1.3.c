/* Stand-in for the push SDK's native library libcocklogic-1.1.3.so: the app only loads it, so it is empty. */
