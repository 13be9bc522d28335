package app.bridge

/**
 * The app has one view-model base: com.braverex.mvvm.BaseViewModel. This name points at it.
 */
typealias BaseViewModel<T> = com.braverex.mvvm.BaseViewModel<T>
