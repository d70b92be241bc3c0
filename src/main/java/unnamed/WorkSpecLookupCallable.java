/*
 * Runs one of two tasks, chosen by kind, which each constructor sets. Kind 0 adds the tags of a
 * work spec to the caller's list and returns that work spec from the processor's WorkDatabase.
 * Kind 1 passes two strings to KamereonRepository.enrollSrp and returns its result. target, extra
 * and workSpecId change their meaning with kind.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import renault.glue.kamareon.data.KamereonRepository;

public final class WorkSpecLookupCallable implements Callable {
   public final int kind;
   public final Object target;
   public final Serializable extra;
   public final String workSpecId;

   public WorkSpecLookupCallable(WorkProcessor processor, ArrayList tags, String workSpecId) {
      this.kind = 0;
      this.target = processor;
      this.extra = tags;
      this.workSpecId = workSpecId;
   }

   public WorkSpecLookupCallable(KamereonRepository repository, String value, String extra) {
      this.kind = 1;
      this.target = repository;
      // For kind 1, workSpecId holds the first string argument for enrollSrp, not a work spec id.
      this.workSpecId = value;
      this.extra = extra;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         default:
            // Every kind other than 0 runs this branch, and in practice that is only kind 1.
            return KamereonRepository.enrollSrp((KamereonRepository) this.target, this.workSpecId, (String) this.extra);
         case 0: {
            WorkProcessor processor = (WorkProcessor) this.target;
            ArrayList tags = (ArrayList) this.extra;
            String workSpecId = this.workSpecId;
            WorkDatabase database = processor.workDatabase;
            // The tags are added to the caller's list in place, so the caller reads them from that
            // list after call returns, alongside the returned work spec.
            tags.addAll(database.workTagDao().getTagsForWorkSpecId(workSpecId));
            return database.workSpecDao().getWorkSpec(workSpecId);
         }
      }
   }
}
