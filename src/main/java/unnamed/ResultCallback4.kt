/*
 * Callback with two outcomes: success carrying two integers, or cancellation.
 */
package unnamed

interface ResultCallback4 {
  fun onSuccess(id:Int,value:Int)

  fun onCancel()
}
