/*
 * Implements MarkerDelegate as a client over an IBinder. Each method fills a request Parcel from
 * obtainRequest and sends it with a fixed integer code that selects the remote operation. Methods
 * without a result use sendRequest. Methods with a result use transactForReply, read the reply
 * fields in the order the remote side writes them, and then recycle the reply. The codes and the
 * order of arguments have to match the remote implementation, or the call reaches the wrong
 * operation or the reply is read wrongly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MapDelegateProxy extends RemoteProxyBase2 implements MarkerDelegate {
   @Override
   public final void showInfoWindow() throws RemoteException {
      Parcel request = this.obtainRequest();
      this.sendRequest(request, 11);
   }

   @Override
   public final boolean equalsMarker(MarkerDelegate other) throws RemoteException {
      Parcel request = this.obtainRequest();
      // The other delegate is written as a binder interface, so the remote side compares against
      // the object itself rather than a copy of its fields.
      ParcelHelper.writeStrongInterface(request, other);
      Parcel reply = this.transactForReply(request, 16);
      // The reply carries the boolean as an int, and any nonzero value counts as equal.
      boolean equal = reply.readInt() != 0;
      reply.recycle();
      return equal;
   }

   @Override
   public final LatLng getPosition() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainRequest(), 4);
      Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
      int token = ParcelHelper.classInitToken;
      LatLng position;
      // The reply starts with a presence int: 0 means no position and gives null. Otherwise
      // LatLng.CREATOR reads the fields that follow, which is why the flag has to be read first.
      if (reply.readInt() == 0) {
         position = null;
      } else {
         position = creator.createFromParcel(reply);
      }

      // The reply is recycled only after every field has been read, because a recycled Parcel must
      // not be read.
      reply.recycle();
      return position;
   }

   @Override
   public final String getId() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainRequest(), 8);
      String id = reply.readString();
      reply.recycle();
      return id;
   }

   @Override
   public final int getRemoteHash() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainRequest(), 17);
      int hash = reply.readInt();
      reply.recycle();
      return hash;
   }

   @Override
   public final String getTitle() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainRequest(), 6);
      String title = reply.readString();
      reply.recycle();
      return title;
   }

   @Override
   public final void hideInfoWindow() throws RemoteException {
      Parcel request = this.obtainRequest();
      this.sendRequest(request, 1);
   }

   @Override
   public final boolean isVisible() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainRequest(), 13);
      int token = ParcelHelper.classInitToken;
      int value = reply.readInt();
      boolean visible;
      // A nonzero int decodes to true, for example 1, while 0 decodes to false.
      if (value != 0) {
         visible = true;
      } else {
         visible = false;
      }

      reply.recycle();
      return visible;
   }

   @Override
   public final void setDraggable(boolean draggable) throws RemoteException {
      Parcel request = this.obtainRequest();
      int token = ParcelHelper.classInitToken;
      // The boolean is encoded as int 1 or 0, the same form that isVisible and equalsMarker decode
      // on replies.
      int flag;
      if (draggable) {
         flag = 1;
      } else {
         flag = 0;
      }

      request.writeInt(flag);
      this.sendRequest(request, 14);
   }

   @Override
   public final void setIcon(ObjectWrapper2 icon) throws RemoteException {
      Parcel request = this.obtainRequest();
      ParcelHelper.writeStrongInterface(request, icon);
      this.sendRequest(request, 18);
   }

   @Override
   public final void setPosition(LatLng position) throws RemoteException {
      Parcel request = this.obtainRequest();
      ParcelHelper.writeTypedObject(request, position);
      this.sendRequest(request, 3);
   }

   @Override
   public final void setRotation(float rotation) throws RemoteException {
      Parcel request = this.obtainRequest();
      // Rotation is sent as a raw float with no range check here, so a value such as 400.0 is
      // passed on unchanged.
      request.writeFloat(rotation);
      this.sendRequest(request, 27);
   }

   @Override
   public final void setSnippet(String snippet) throws RemoteException {
      Parcel request = this.obtainRequest();
      request.writeString(snippet);
      this.sendRequest(request, 5);
   }

   @Override
   public final void setTitle(String title) throws RemoteException {
      Parcel request = this.obtainRequest();
      request.writeString(title);
      this.sendRequest(request, 7);
   }

   /**
    * The binder, descriptor and code are handed to RemoteProxyBase2, which the request and
    * transaction helpers above rely on.
    */
   public MapDelegateProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
