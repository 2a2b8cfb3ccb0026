/*
 * Invoke listener that hands the invoked result, cast to a List, to a ResultListCallback together
 * with the marker it was invoked with.
 */
package com.welnotix.twid.client;

import java.util.List;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

  public final class ListResultInvoker implements InvokeListener {
    public final ResultListCallback listHandler;
    public ListResultInvoker(ResultListCallback listHandler) {
      this.listHandler = listHandler;
    }
    @Override
    public final void onInvoke(Object result, EmptyMarkerAlt thiz) {
      // The cast is unchecked; a result that is not a List throws ClassCastException here.
      List certInfoList = (List) result;
      this.listHandler.deliverItems(certInfoList, thiz);
    }
  }
