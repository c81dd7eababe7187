package com.drarovan.ramona.undo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ObjectId;

import unnamed.Assertions;

/**
 * Ordered undo steps for one session, mirrored into a history file through tasks submitted to the
 * session.
 */
public class UndoStack {
  private final UndoSession context;
  // Undo steps, oldest first
  private final List steps = new ArrayList();
  /**
   * Set when steps are removed, so the next push rewrites the whole file instead of appending to
   * it.
   */
  private boolean dirty;

  // Stream for appending steps to the history file
  private OutputStream output;

  public UndoStack(UndoSession context) {
    this.context = context;
  }

  /**
   * Finishes the top step and closes the history output stream.
   */
  public void closeOutput() {
    // Finish the top-most undo step in the stack
    if (!steps.isEmpty())
    {
      final UndoStep top = (UndoStep) steps.get(steps.size() - 1);
      top.finish();
    }

    if (output != null)
    {
      try
      {
        output.close();
      }
      catch (IOException ignored)
      {
      }
      output = null;
    }
  }

  /**
   * Adds the new step to the undo stack.
   */
  public void push(UndoStep step) {
    pushStep(step, true);
  }

  /**
   * Finishes the current top step and, if {@code redoable}, adds the supplied step to the stack.
   * Then the history file is either appended to or, after removals, rewritten.
   */
  public void pushStep(UndoStep step, boolean redoable) {
    assert Assertions.check(step != null);
    assert Assertions.check(!steps.contains(step));
    // Only redoable steps enter the list, so only they need a non-empty name.
    assert Assertions.check(redoable ? !step.getName().isEmpty() : true);

    if (!steps.isEmpty())
    {
      final UndoStep prev = (UndoStep) steps.get(steps.size() - 1);
      prev.finish();
    }
    if (redoable)
    {
      steps.add(step);
    }
    if (!dirty)
      context.submit(new AppendStepTask(this, step));
    else
    {
      // Rebuild the file
      final ArrayList copy = new ArrayList(steps);
      context.submit(new RewriteStepsTask(this, copy));
    }
    dirty = false;
  }

  /**
   * Rewrites the history file with the passed steps.
   */
  private void writeAll(final List steps) {
    // The append stream is closed before the file is truncated; appendStep reopens it on demand.
    if (output != null)
    {
      try
      {
        output.close();
      }
      catch (IOException ignored)
      {
      }
      output = null;
    }
    try
    {
      final File file = getFile();
      final OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(
          file));
      try
      {
        for (final Object o : steps)
        {
          final UndoStep step = (UndoStep) o;
          step.write(outputStream);
        }
      }
      finally
      {
        outputStream.close();
      }
    }
    catch (IOException e)
    {
      Assertions.handler.handle(e);
    }
  }

  final void appendStep(final UndoStep newStep) {
    try
    {
      if (output == null)
      {
        final File file = getFile();
        // Opened once in append mode and kept open; each step is flushed so the file stays
        // current.
        output = new BufferedOutputStream(new FileOutputStream(file, true));
      }
      newStep.write(output);
      output.flush();
    }
    catch (IOException e)
    {
      Assertions.handler.handle(e);
    }
  }

  public File getFile() {
    return UndoSession.historyFile(context.getDirectory());
  }

  public UndoStep stepAt(int idx) {
    return (UndoStep) this.steps.get(idx);
  }

  /** Finds the previous step related to the input step (must be in the stack!). */
  public UndoStep findPrevious(final UndoStep step) {
    assert Assertions.check(step != null);
    assert Assertions.check(steps.contains(step));

    // Steps are matched by node identity (==), searching backwards; null if no earlier step shares
    // the node.
    int idx = steps.indexOf(step);
    --idx;
    for (; idx >= 0; --idx) {
      final UndoStep other = (UndoStep) steps.get(idx);
      if (other.getNode() == step.getNode()) {
        return other;
      }
    }
    return null;
  }

  /** Finds the next step related to the input step (must be in the stack!). */
  public UndoStep findNext(final UndoStep step) {
    assert Assertions.check(step != null);
    assert Assertions.check(steps.contains(step));

    // indexOf and lastIndexOf agree, since pushStep asserts that a step is added only once.
    int idx = steps.lastIndexOf(step);
    ++idx;
    for (; idx < steps.size(); ++idx) {
      final UndoStep other = (UndoStep) steps.get(idx);
      if (other.getNode() == step.getNode()) {
        return other;
      }
    }
    return null;
  }

  public UndoStep findByNode(final ObjectId node) {
    for (final Object o : steps) {
      final UndoStep step = (UndoStep) o;
      if (step.getNode() == node) {
        return step;
      }
    }
    return null;
  }

  /**
   * Removes all undo steps related to the same node as the input (which must be in the stack!) after
   * the input.
   */
  public void removeSameNodeAfter(UndoStep step) {
    assert Assertions.check(step != null);
    assert Assertions.check(steps.contains(step));

    // Walks down from the top so that removing by index never shifts unvisited entries, and stops
    // at the input step.
    for (int i = steps.size() - 1; i >= 0; --i) {
      final UndoStep other = (UndoStep) steps.get(i);
      if (other == step) {
        break;
      }
      if (other.getNode() == step.getNode()) {
        dirty = true;
        steps.remove(i);
      }
    }
  }

  /**
   * Sets dirty only if at least one step was removed.
   */
  public void removeNode(final ObjectId node) {
    assert Assertions.check(node != null);
    for (int i = steps.size() - 1; i >= 0; --i) {
      final UndoStep step = (UndoStep) steps.get(i);
      if (step.getNode() == node) {
        dirty = true;
        steps.remove(i);
      }
    }
  }

  /**
   * Checks whether both steps are within this undo-stack and step1 comes before step2
   */
  boolean isOrderedBefore(final UndoStep step1, final UndoStep step2)
  {
    assert Assertions.check(step1 != null);
    assert Assertions.check(step2 != null);
    assert Assertions.check(step1 != step2);
    boolean found2 = false;
    // From the top down, step2 must be met before step1 is reached; false if step1 is absent.
    for (int i = steps.size() - 1; i >= 0; --i)
    {
      final UndoStep step = stepAt(i);
      if (step == step1)
      {
        return found2;
      }
      if (step == step2)
      {
        found2 = true;
      }
    }
    return false;
  }
}
