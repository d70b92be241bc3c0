/*
 * Nine screen states that carry no data, each a singleton object, so states compare by identity
 * and a when over ScreenState can cover every case without else.
 */
package unnamed

sealed class ScreenState : BaseScreenState() {
    object ScreenStateCompleted: unnamed.ScreenState()
    object ScreenStateError: unnamed.ScreenState()
    object ScreenStateHidden: unnamed.ScreenState()
    object ScreenStateOffline: unnamed.ScreenState()
    object ScreenStateEmpty: unnamed.ScreenState()
    object ScreenStateLoading: unnamed.ScreenState()
    object ScreenStateIdle: unnamed.ScreenState()
    object ScreenStateSuccess: unnamed.ScreenState()
    object ScreenStateRetry: unnamed.ScreenState()
}
