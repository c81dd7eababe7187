/*
 * An undo value that stands for an object by its name only. The name is written as a string after
 * the base value's own data and is read back in the same order. Resolving asks the session for the
 * object bound to that name, and bind registers an object under the name.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Assertions;

class PointerValue extends UndoValue {
  private final String name;

  public PointerValue(String name) {
    this.name = name;
  }

  public PointerValue(final InputStream input, final UndoSession context)
      throws IOException {
    // The base reads its part first, so the name must follow it in the stream.
    super(input, context);
    name = StreamUtils.readString(input);
  }

  @Override
  protected void writeBody(final OutputStream output, final UndoSession context)
      throws IOException {
    StreamUtils.writeString(output, name);
  }

  @Override
  public ValueKind getKind() {
    return ValueKind.POINTER;
  }

  /** Gives the object the name, where the session does not know the name yet. */
  void bind(final UndoSession context, final ModelObject node) {
    context.bind(name, node);
  }

  @Override
  public ModelObject resolve(final UndoSession context) throws UnresolvableValueException {
    final ModelObject node = context.lookup(name);
    // A missing object is caught only by this assertion; with assertions off, null is returned.
    assert Assertions.check(node != null);
    return node;
  }
}
