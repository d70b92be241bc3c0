/*
 * Walks a VirtualKeyRepo's session map and yields each entry's current handle instead of the entry
 * itself.
 */
package fr.pelderio.sop.vk.internal;

import java.util.Enumeration;
import java.util.Iterator;

public final class SessionIterator implements Iterator
{
  public final Enumeration entries;

  public SessionIterator(VirtualKeyRepo manager)
  {
    // The enumeration is weakly consistent, so concurrent map changes never throw here.
    this.entries = manager.sessions.elements();
  }

  @Override
  public final boolean hasNext()
  {
    return entries.hasMoreElements();
  }

  @Override
  public final Object next()
  {
    return ((VirtualKeyRepo.SessionEntry) entries.nextElement()).current;
  }
}
