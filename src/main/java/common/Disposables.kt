package common

/** The subscriptions a screen ends together (the sign-in screen keeps one; nothing is added to it yet). */
class Disposables
