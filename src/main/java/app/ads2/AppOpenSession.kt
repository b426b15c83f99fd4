package app.ads2

/** The session handed to each new AppOpenManager. */
class AppOpenSession
