/*
 * Posted by the carousel controller, this Runnable scrolls the recycler to the controller's
 * current index when the UI thread runs it.
 */
package com.facebook.ads.redexgen.core

class ScrollToPositionTask(private val recyclerView: AdRecyclerView,
   private val owner: CarouselAdController
   ) : Runnable
  {
  override fun run()
    {
       if (CrashGuard.isObjectCrashing(this@ScrollToPositionTask)) return
       // Any throwable is handed to CrashGuard instead of escaping the UI thread's loop.
       try {
           recyclerView.scrollToPosition(CarouselAdController.getCurrentIndex(owner))
       } catch (e: Throwable) {
           CrashGuard.handleThrowable(e, this@ScrollToPositionTask)
       }
   }

}
