/* Stand-in for the push SDK's native library libtnet-3.1.11.so: the app only loads it, so it is empty. */
