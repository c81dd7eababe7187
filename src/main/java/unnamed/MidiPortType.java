/*
 * Object type registered as midi_port with number 184. During initialize its fields come from
 * FloatCore's MIDI port field list. It is concrete and names its instances port. createInstance
 * always goes through createPort, so a subclass that overrides createPort changes the objects this
 * type produces.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class MidiPortType extends ObjectType {
   public MidiPortType() {
      super("midi_port", 184);
   }

   @Override
   public void initialize() {
      this.registerFields(FloatCore.midiPortFields());
   }

   @Override
   protected void registerFields(List fields) {
      super.registerFields(fields);
   }

   @Override
   public void completeInitialization() {
      super.completeInitialization();
   }

   protected MidiPort createPort() {
      return new MidiPort();
   }

   @Override
   public boolean isAbstractType() {
      return false;
   }

   @Override
   public String getInstanceName() {
      return "port";
   }

   @Override
   protected ModelObject createInstance() {
      return this.createPort();
   }
}
