/*
 * Handles a click on a view in an attachment list, choosing an action by the clicked view id fixed
 * at construction. Image and edit-button clicks open an AnnotationFragment for the attachment's
 * local image file. The remove button hands the attachment to ReportingCallbacks.removeAttachment.
 * Video clicks open a VideoPlayerFragment for the local file, or otherwise adjust two views'
 * visibility. Whichever branch runs, the run then cancels the fragment's stored runnable on its
 * handler and clears that reference.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.library.internal.video.VideoPlayerFragment;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.KeyboardUtils;

import java.io.File;
import java.util.WeakHashMap;

public final class AttachmentClickListener implements Runnable {
   public final com.instabug.bug.view.reporting.a_2 fragment;
   public final int viewId;
   public final View view;
   public final Attachment attachment;

   public AttachmentClickListener(com.instabug.bug.view.reporting.a_2 fragment, int viewId, View view, Attachment attachment) {
      this.fragment = fragment;
      this.viewId = viewId;
      this.view = view;
      this.attachment = attachment;
   }

   @Override
   public final void run() {
      Attachment attachment = this.attachment;
      com.instabug.bug.view.reporting.a_2 fragment = this.fragment;
      int clickedId = this.viewId;
      // The image item and the edit button share the annotation path. Any other id falls through
      // to the remove and video checks, and an id matching none of them reaches only the cleanup
      // at the end.
      if (clickedId != R.id.instabug_attachment_img_item && clickedId != R.id.instabug_btn_image_edit_attachment) {
         if (clickedId == R.id.instabug_btn_remove_attachment) {
            if (com.instabug.bug.view.reporting.a_2.v0(fragment) != null) {
               ((ReportingCallbacks)com.instabug.bug.view.reporting.a_2.w0(fragment)).removeAttachment(attachment);
            }
         } else if (clickedId == R.id.instabug_attachment_video_item && attachment.getLocalPath() != null) {
            int i = com.instabug.bug.view.reporting.a_2.G;
            String localPath = attachment.getLocalPath();
            // Playing needs both a local path and a fragment manager. The transaction is built
            // with the container id, a VideoPlayerFragment for that path and the tag
            // "video_player".
            if (localPath != null && fragment.getFragmentManager() != null) {
               FragmentManager fragmentManager = fragment.getFragmentManager();
               androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
               transaction.h(R.id.instabug_fragment_container, VideoPlayerFragment.newInstance(localPath), "video_player", 1);
               transaction.d("play video");
               transaction.m(true);
            } else {
               // Video cannot be played: make sure the first view is shown and the second one hidden
               View firstView = fragment.p.h;
               // 0 is View.VISIBLE, so setVisibility is only called when the first view exists and
               // is not already visible.
               if (firstView == null || firstView.getVisibility() != 0) {
                  View hiddenFirstView = fragment.p.h;
                  if (hiddenFirstView != null) {
                     hiddenFirstView.setVisibility(0);
                  }
               }
               View secondView = fragment.p.i;
               // 8 is View.GONE, so the second view is also taken out of layout rather than just
               // made invisible.
               if (secondView != null && secondView.getVisibility() == 0) {
                  ImageView secondImageView = fragment.p.i;
                  if (secondImageView != null) {
                     secondImageView.setVisibility(8);
                  }
               }
            }
         }
      } else if (com.instabug.bug.view.reporting.a_2.s0(fragment) != null) {
         // The title is read up front so it can be passed into the annotation arguments below.
         String title = ((ReportingCallbacks)com.instabug.bug.view.reporting.a_2.u0(fragment)).getTitle();
         if (fragment.getActivity() != null) {
            KeyboardUtils.hide(fragment.getActivity());
         }

         // Without a local path there is no file to annotate, and the branch does nothing more.
         if (attachment.getLocalPath() != null) {
            fragment.d(false);
            androidx.fragment.app.a_2 transaction;
            // The transaction stays null without a fragment manager. The transition and annotation
            // steps below then skip themselves, but the image URI is still built.
            if (fragment.getFragmentManager() != null) {
               FragmentManager fragmentManager = fragment.getFragmentManager();
               transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            } else {
               transaction = null;
            }

            // The path is wrapped as a file-scheme URI, which is what the annotation screen
            // receives under "image_uri".
            Uri imageUri = Uri.fromFile(new File(attachment.getLocalPath()));
            ImageView imageView = (ImageView)this.view.findViewById(R.id.instabug_img_attachment);
            if (imageView != null) {
               WeakHashMap<View, ViewAnimation> animators = ViewSupport.animators;
               String transitionName = ViewSupport.Impl.getTransitionName(imageView);
               // The image view is registered with its transition name only when a name is set and
               // a transaction exists.
               if (transitionName != null && transaction != null) {
                  transaction.c(imageView, transitionName);
               }

               // The annotation screen is opened only when the image view currently holds a
               // drawable.
               if ((BitmapDrawable)imageView.getDrawable() != null && transaction != null) {
                  String name = attachment.getName();
                  Fragment annotationFragment = new AnnotationFragment();
                  // The keys "title", "image_uri" and "name" form the argument bundle the
                  // AnnotationFragment is created with.
                  Bundle bundle = new Bundle();
                  bundle.putString("title", title);
                  bundle.putParcelable("image_uri", imageUri);
                  bundle.putString("name", name);
                  annotationFragment.setArguments(bundle);
                  transaction.i(R.id.instabug_fragment_container, annotationFragment, "annotation");
                  transaction.d("annotation");
                  transaction.m(true);
               }
            }
         }
      }

      // This cleanup runs after every branch, including clicks that matched no action.
      Handler handler = fragment.z;
      if (handler != null) {
         Runnable pendingRunnable = fragment.y;
         if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
         }
      }
      // The reference is cleared even when there is no handler to remove it from.
      fragment.y = null;
   }
}
