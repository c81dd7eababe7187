/*
 * Builds one module that owns a large fixed set of atom objects, hands each atom to the base class
 * through register, and runs ordered passes over most of them. install is the entry point. It
 * calls FloatCore.install on the same container, builds this module only when the container has
 * none under "float_common_atoms", adds it, and then calls initialize. The constructor stores the
 * first module ever built in a static field. Static getters read atoms from that object through
 * getInstance, while the atoms declared last are reached through instance getters.
 */
package unnamed;

/**
 * Module named "float_common_atoms" that owns a fixed set of atoms. It creates each atom once,
 * registers all of them with the base module, and drives the phased ones through three passes
 * (firstPass, secondPass, thirdPass). One shared instance is reachable through the static getters
 * once install has run.
 */
public class FloatCommonAtoms extends AtomModule {
  /**
   * Created during class initialization, before any install call, and shared by every
   * checkCodeGenFlag call, so the checks can run even while no module exists yet.
   */
  private static final NamedCheck namedCheck = NamedCheck.forName("float_common_atoms");
  /**
   * Static, so one value is shared across every container. It is private and assigned only in the
   * constructor, so once set it never changes for the life of the class.
   */
  private static FloatCommonAtoms instance;

  /**
   * Kept apart from the rest because it is the first atom built, the first registered and the
   * first called in each of the three passes, so every other phased atom runs each pass after it.
   */
  private final FcT fcT;

  /**
   * From here through lkq, fields are declared in the same order the constructor builds them,
   * registers them and the passes call them; keeping all four lists aligned makes a missing call
   * easy to spot.
   */
  private final qOc qOc;
  private final hdN hdN;
  private final aoi aoi;
  private final E2F e2F;
  private final pdq pdq;
  private final Wph wph;
  private final ukp ukp;
  private final c1 c1;
  private final oxu oxu;
  private final zI zI;
  private final eGx eGx;
  private final BWt bWt;
  private final TQ tQ;
  private final zOq zOq;
  private final sPF sPF;
  private final yuZ yuZ;
  private final aDq aDq;
  private final Obv obv;
  private final HHg hHg;
  private final HNA hNA;
  private final Td2 td2;
  private final yXZ yXZ;
  private final WFQ wFQ;
  private final XF xF;
  private final XR xR;
  private final TGe tGe;
  private final xkj xkj;
  private final HuI huI;
  private final lTP lTP;
  private final KCh kCh;
  private final N1X n1X;
  private final Xds xds;
  private final Uzi uzi;
  private final TzE tzE;
  private final yfv yfv;
  private final Rng rng;
  private final Ziv ziv;
  private final eQX eQX;
  private final GZ gZ;
  private final TKS tKS;
  private final X3C x3C;
  private final eea eea;
  private final RsF rsF;
  private final vaW vaW;
  private final qyf qyf;
  private final RSe rSe;
  private final Z3K z3K;
  private final Pwh pwh;
  private final rFA rFA;
  private final wgz wgz;
  private final BVs bVs;
  private final qVU qVU;
  private final uDQ uDQ;
  private final nKt nKt;
  private final rw1 rw1;
  private final Yvd yvd;
  private final Vp vp;
  private final S2m s2m;
  private final uag uag;
  private final b1W b1W;
  private final UHs uHs;
  private final SVR sVR;
  private final oZX oZX;
  private final LBw lBw;
  private final otw otw;
  private final ya ya;
  private final MR2 mR2;
  private final ROT rOT;
  private final Koh koh;
  private final zB3 zB3;
  private final cCE cCE;
  private final Qhr qhr;
  private final Sgw sgw;
  private final bXJ bXJ;
  private final Ha ha;
  private final jPB jPB;
  private final WKv wKv;
  private final NTl nTl;
  private final u3Z u3Z;
  private final Bw1 bw1;
  private final zlx zlx;
  private final npB npB;
  private final bpL bpL;
  private final wjb wjb;
  private final cBP cBP;
  private final Jyf jyf;
  private final yKt yKt;
  private final eiB eiB;
  private final KBM kBM;
  private final qGe qGe;
  private final cvh cvh;
  private final MRf mRf;
  private final A3e a3e;
  private final zes zes;
  private final uQC uQC;
  private final TIl tIl;
  private final SZQ sZQ;
  private final kpM kpM;
  private final Omt omt;
  private final jJK jJK;
  private final bMx bMx;
  private final aYH aYH;
  private final NKv nKv;
  private final vZh vZh;
  private final yC1 yC1;
  private final O o;
  private final OQG oQG;
  private final R3L r3L;
  private final hIw hIw;
  private final ZtP ztP;
  private final ygN ygN;
  private final pYm pYm;
  private final bRW bRW;
  private final WBg wBg;
  private final pcp pcp;
  private final wvu wvu;
  private final hGD hGD;
  private final X3s x3s;
  private final fF1 fF1;
  private final clY clY;
  private final Eap eap;
  private final mXe mXe;
  private final ZpK zpK;
  private final lEr lEr;
  private final rJJ rJJ;
  private final ugS ugS;
  private final NWp nWp;
  private final roM roM;
  private final Bdx bdx;
  private final Iei iei;
  private final V1z v1z;
  private final ZMl zMl;
  private final xvt xvt;
  private final bXG bXG;
  private final SQU sQU;
  private final poj poj;
  private final WZc wZc;
  private final kTT kTT;
  private final yum yum;
  private final Prf prf;
  private final QVr qVr;
  private final RtB rtB;
  private final wzL wzL;
  private final pqh pqh;
  private final QLL qLL;
  private final N3m n3m;
  private final cMm cMm;
  private final Fc3 fc3;
  private final RAz rAz;
  private final iOW iOW;
  private final egC egC;
  private final euk euk;
  private final qOw qOw;
  private final mog mog;
  private final jYU jYU;
  private final kkU kkU;
  private final yEM yEM;
  private final wtB wtB;
  private final fY fY;
  private final OJV ojv;
  private final Mhk mhk;
  private final jI jI;
  private final Ygp ygp;
  private final XvK xvK;
  private final vWi vWi;
  private final dM2 dM2;
  private final rxb rxb;
  private final qIz qIz;
  private final Lkq lkq;
  /**
   * Start of the field group for atoms that receive no pass calls. None of them has a static
   * getter, and only some have instance getters further down.
   */
  private final wqF wqF;
  private final eYO eYO;
  private final YZQ yzq;
  private final pkb pkb;
  private final Oor oor;
  private final AJH aJH;
  private final Gao gao;
  private final xQZ xQZ;
  private final NxM nxM;
  private final Jgg jgg;
  private final kcn kcn;
  private final PG2 pG2;
  private final MIh mIh;
  private final ZZc zZc;
  private final xUQ xUQ;
  private final zrr zrr;
  private final gZQ gZQ;
  private final lyz lyz;

  /**
   * Every caller in this class uses this inside an assert statement. It therefore runs only when
   * assertions are enabled, and the assert fails when it returns false. The condition goes through
   * namedCheck.check with fixed arguments, and the result is whatever that call returns.
   */
  public static boolean checkCodeGenFlag(boolean condition) {
    return namedCheck.check("ramona-code-gen", CheckSeverity.MAJOR,
        condition,
        "");
  }

   /**
    * Reports only whether some constructor has run. It becomes true before register and initialize
    * run, so it does not mean the passes have finished, and it does not depend on which container
    * was given to install.
    */
   public static boolean isInstalled() {
    return instance != null;
  }

   /**
    * Installs at most one module per container. Example: install(A) twice builds and initializes
    * one module on the first call, and on the second call getModule finds it, so nothing happens.
    * A later install(B) builds a second module, but instance still holds the one from A, so the
    * static getters keep returning A's atoms.
    */
   public static void install(ModuleContainer container) {
    // Checked only with assertions enabled; with them off, a null container goes on to the
    // getModule call and throws NullPointerException.
    assert checkCodeGenFlag(container != null);

    // This string must stay equal to the one passed to super and to namedCheck. Otherwise the lookup
    // misses an existing module and a second one is built.
    if (container.getModule("float_common_atoms") == null) {
      // Runs before this module is constructed, so the core module is installed into the same
      // container before initialize names "float_core" as a dependency.
      FloatCore.install(container);
      // Constructing the module already sets instance, if it was null, and registers every atom,
      // so isInstalled is true from here on even though no pass has run.
      FloatCommonAtoms atoms = new FloatCommonAtoms();
      // Added before initialize runs, so an exception thrown by any pass leaves the module already
      // in the container. If getModule then returns it, a later install with the same container
      // skips construction, and the passes are not retried.
      container.addModule(atoms);
      // The only call site of the private initialize, so each constructed module runs its passes
      // once, and only after it has been added to the container.
      atoms.initialize();
    }
  }

   /**
    * With assertions enabled and no module built, checkCodeGenFlag is called with false. With
    * assertions disabled, nothing is checked and the method returns null, so each static getter
    * below then throws NullPointerException when it reads a field from the result.
    */
   public static final FloatCommonAtoms getInstance() {
    assert checkCodeGenFlag(isInstalled());
    assert checkCodeGenFlag(instance != null);
    return instance;
  }

  /**
   * Private, so install is the only shown path that builds one. Every atom field is final and must
   * be assigned exactly once here, so a new field without a construction line will not compile,
   * while an omitted register or pass call compiles without complaint. The steps are: build all
   * atoms, publish instance, then register, so no register call ever sees a null field.
   */
  private FloatCommonAtoms() {
    // Java requires this call first, so the base module is set up before any atom is built or
    // registered.
    super("float_common_atoms");

    // Atoms are built with no arguments, in declaration order. All of them exist before instance
    // is set and before the first register call.
    fcT = new FcT();
    qOc = new qOc(); 
    hdN = new hdN();
    aoi = new aoi();
    e2F = new E2F();
    pdq = new pdq();
    wph = new Wph();
    ukp = new ukp();
    c1 = new c1();
    oxu = new oxu();
    zI = new zI();
    eGx = new eGx();
    bWt = new BWt();
    tQ = new TQ();
    zOq = new zOq();
    sPF = new sPF();
    yuZ = new yuZ();
    aDq = new aDq();
    obv = new Obv();
    hHg = new HHg();
    hNA = new HNA();
    td2 = new Td2();
    yXZ = new yXZ();
    wFQ = new WFQ();
    xF = new XF();
    xR = new XR();
    tGe = new TGe();
    xkj = new xkj();
    huI = new HuI();
    lTP = new lTP();
    kCh = new KCh();
    n1X = new N1X();
    xds = new Xds();
    uzi = new Uzi();
    tzE = new TzE();
    yfv = new yfv();
    rng = new Rng();
    ziv = new Ziv();
    eQX = new eQX();
    gZ = new GZ();
    tKS = new TKS();
    x3C = new X3C();
    eea = new eea();
    rsF = new RsF();
    vaW = new vaW();
    qyf = new qyf();
    rSe = new RSe();
    z3K = new Z3K();
    pwh = new Pwh();
    rFA = new rFA();
    wgz = new wgz();
    bVs = new BVs();
    qVU = new qVU();
    uDQ = new uDQ();
    nKt = new nKt();
    rw1 = new rw1();
    yvd = new Yvd();
    vp = new Vp();
    s2m = new S2m();
    uag = new uag();
    b1W = new b1W();
    uHs = new UHs();
    sVR = new SVR();
    oZX = new oZX();
    lBw = new LBw();
    otw = new otw();
    ya = new ya();
    mR2 = new MR2();
    rOT = new ROT();
    koh = new Koh();
    zB3 = new zB3();
    cCE = new cCE();
    qhr = new Qhr();
    sgw = new Sgw();
    bXJ = new bXJ();
    ha = new Ha();
    jPB = new jPB();
    wKv = new WKv();
    nTl = new NTl();
    u3Z = new u3Z();
    bw1 = new Bw1();
    zlx = new zlx();
    npB = new npB();
    bpL = new bpL();
    wjb = new wjb();
    cBP = new cBP();
    jyf = new Jyf();
    yKt = new yKt();
    eiB = new eiB();
    kBM = new KBM();
    qGe = new qGe();
    cvh = new cvh();
    mRf = new MRf();
    a3e = new A3e();
    zes = new zes();
    uQC = new uQC();
    tIl = new TIl();
    sZQ = new SZQ();
    kpM = new kpM();
    omt = new Omt();
    jJK = new jJK();
    bMx = new bMx();
    aYH = new aYH();
    nKv = new NKv();
    vZh = new vZh();
    yC1 = new yC1();
    o = new O();
    oQG = new OQG();
    r3L = new R3L();
    hIw = new hIw();
    ztP = new ZtP();
    ygN = new ygN();
    pYm = new pYm();
    bRW = new bRW();
    wBg = new WBg();
    pcp = new pcp();
    wvu = new wvu();
    hGD = new hGD();
    x3s = new X3s();
    fF1 = new fF1();
    clY = new clY();
    eap = new Eap();
    mXe = new mXe();
    zpK = new ZpK();
    lEr = new lEr();
    rJJ = new rJJ();
    ugS = new ugS();
    nWp = new NWp();
    roM = new roM();
    bdx = new Bdx();
    iei = new Iei();
    v1z = new V1z();
    zMl = new ZMl();
    xvt = new xvt();
    bXG = new bXG();
    sQU = new SQU();
    poj = new poj();
    wZc = new WZc();
    kTT = new kTT();
    yum = new yum();
    prf = new Prf();
    qVr = new QVr();
    rtB = new RtB();
    wzL = new wzL();
    pqh = new pqh();
    qLL = new QLL();
    n3m = new N3m();
    cMm = new cMm();
    fc3 = new Fc3();
    rAz = new RAz();
    iOW = new iOW();
    egC = new egC();
    euk = new euk();
    qOw = new qOw();
    mog = new mog();
    jYU = new jYU();
    kkU = new kkU();
    yEM = new yEM();
    wtB = new wtB();
    fY = new fY();
    ojv = new OJV();
    mhk = new Mhk();
    jI = new jI();
    ygp = new Ygp();
    xvK = new XvK();
    vWi = new vWi();
    dM2 = new dM2();
    rxb = new rxb();
    qIz = new qIz();
    lkq = new Lkq();
    wqF = new wqF();
    eYO = new eYO();
    yzq = new YZQ();
    pkb = new pkb();
    oor = new Oor();
    aJH = new AJH();
    gao = new Gao();
    xQZ = new xQZ();
    nxM = new NxM();
    jgg = new Jgg();
    kcn = new kcn();
    pG2 = new PG2();
    mIh = new MIh();
    zZc = new ZZc();
    xUQ = new xUQ();
    zrr = new zrr();
    gZQ = new gZQ();
    // Last construction. Only after this does the constructor touch instance, so a module
    // published there never has an unassigned atom field.
    lyz = new lyz();

    // Set after every atom exists and before any register call, so code reached from register or
    // from a pass that calls getInstance sees this object with every field filled.
    if (instance == null) {
      instance = this;
    }

    // Registration follows the pass order with fcT first. The base class receives every atom,
    // phased or not, through the same register call.
    register(fcT);

    register(qOc);
    register(hdN);
    register(aoi);
    register(e2F);
    register(pdq);
    register(wph);
    register(ukp);
    register(c1);
    register(oxu);
    register(zI);
    register(eGx);
    register(bWt);
    register(tQ);
    register(zOq);
    register(sPF);
    register(yuZ);
    register(aDq);
    register(obv);
    register(hHg); 
    register(hNA);
    register(td2);
    register(yXZ);
    register(wFQ);
    register(xF);
    register(xR);
    register(tGe);
    register(xkj);
    register(huI);
    register(lTP);
    register(kCh);
    register(n1X);
    register(xds);
    register(uzi);
    register(tzE);
    register(yfv);
    register(rng);
    register(ziv);
    register(eQX);
    register(gZ);
    register(tKS);
    register(x3C);
    register(eea);
    register(rsF); 
    register(vaW); 
    register(qyf);
    register(rSe);
    register(z3K);
    register(pwh);
    register(rFA);
    register(wgz);
    register(bVs);
    register(qVU);
    register(uDQ);
    register(nKt);
    register(rw1);
    register(yvd);
    register(vp);
    register(s2m);
    register(uag);
    register(b1W);
    register(uHs);
    register(sVR);
    register(oZX);
    register(lBw);
    register(otw);
    register(ya);
    register(mR2);
    register(rOT);
    register(koh);
    register(zB3);
    register(cCE); 
    register(qhr);
    register(sgw); 
    register(bXJ);
    register(ha);
    register(jPB);
    register(wKv);
    register(nTl);
    register(u3Z);
    register(bw1);
    register(zlx);
    register(npB); 
    register(bpL);
    register(wjb);
    register(cBP);
    register(jyf); 
    register(yKt);
    register(eiB);
    register(kBM); 
    register(qGe); 
    register(cvh);
    register(mRf);
    register(a3e);
    register(zes);
    register(uQC);
    register(tIl); 
    register(sZQ);
    register(kpM);
    register(omt);
    register(jJK);
    register(bMx);
    register(aYH);
    register(nKv);
    register(vZh);
    register(yC1);
    register(o);
    register(oQG);
    register(r3L); 
    register(hIw);
    register(ztP);
    register(ygN); 
    register(pYm);
    register(bRW);
    register(wBg); 
    register(pcp);
    register(wvu); 
    register(hGD);
    register(x3s);
    register(fF1); 
    register(clY);
    register(eap);
    register(mXe);
    register(zpK);
    register(lEr);

    // The gaps in this list are spacing only; every call on both sides is part of one ordered
    // registration sequence.
    register(rJJ);
    register(ugS);
    register(nWp);
    register(roM); 
    register(bdx);
    register(iei); 
    register(v1z);
    register(zMl);
    register(xvt);
    register(bXG);
    register(sQU); 
    register(poj);
    register(wZc);
    register(kTT); 
    register(yum);
    register(prf);
    register(qVr); 
    register(rtB);
    register(wzL);
    register(pqh);
    register(qLL);
    register(n3m);
    register(cMm);
    register(fc3); 
    register(rAz);
    register(iOW);
    register(egC);
    register(euk);
    register(qOw); 
    register(mog);
    register(jYU);
    register(kkU);
    register(yEM); 
    register(wtB); 
    register(fY);
    register(ojv); 
    register(mhk);
    register(jI);
    register(ygp);
    register(xvK);

    register(vWi);
    register(dM2); 
    register(rxb);
    register(qIz);
    register(lkq);
    // The atoms below are registered but do not take part in the phases run by initialize().
    register(wqF);
    register(eYO);
    register(yzq);
    register(pkb);
    register(oor);
    register(aJH);
    register(gao);
    register(xQZ);
    register(nxM);
    register(jgg);
    register(kcn);
    register(pG2);
    register(mIh);
    register(zZc);
    register(xUQ);
    register(zrr);
    register(gZQ);
    // Last registration. Construction and registration of every atom both finish inside the
    // constructor, before install calls addModule.
    register(lyz);
  }

  /**
   * Runs three passes over the same atoms in the same order: all firstPass, then all secondPass,
   * then all thirdPass.
   * Every atom finishes one pass before any atom starts the next. A new phased atom needs a field,
   * a construction, a register call and one call in each of the three passes, each at the same
   * relative position. Atoms registered after lkq take part in no pass.
   */
  private void initialize() {
    // Recorded before any pass runs, so the dependency on the float_core module is in place when
    // the first firstPass starts. The module is found by name through this module's container
    // rather than through FloatCore.
    dependOn(getContainer().getModule("float_core"));

    // First pass, firstPass, run on every phased atom before any secondPass call.
    fcT.firstPass();

    // Ordering example: when qOc.firstPass runs, only fcT has finished firstPass. When
    // lkq.firstPass runs, every other phased atom has finished it, and none has started
    // secondPass.
    qOc.firstPass(); 
    hdN.firstPass();
    aoi.firstPass();
    e2F.firstPass();
    pdq.firstPass();
    wph.firstPass();
    ukp.firstPass();
    c1.firstPass();
    oxu.firstPass();
    zI.firstPass();
    eGx.firstPass();
    bWt.firstPass();
    tQ.firstPass();
    zOq.firstPass();
    sPF.firstPass();
    yuZ.firstPass();
    aDq.firstPass();
    obv.firstPass();
    hHg.firstPass(); 
    hNA.firstPass();
    td2.firstPass();
    yXZ.firstPass();
    wFQ.firstPass(); 
    xF.firstPass();
    xR.firstPass();
    tGe.firstPass(); 
    xkj.firstPass();
    huI.firstPass();
    lTP.firstPass();
    kCh.firstPass(); 
    n1X.firstPass();
    xds.firstPass();
    uzi.firstPass(); 
    tzE.firstPass();
    yfv.firstPass();
    rng.firstPass();
    ziv.firstPass();
    eQX.firstPass(); 
    gZ.firstPass();
    tKS.firstPass(); 
    x3C.firstPass();
    eea.firstPass(); 
    rsF.firstPass(); 
    vaW.firstPass();
    qyf.firstPass(); 
    rSe.firstPass();
    z3K.firstPass();
    pwh.firstPass(); 
    rFA.firstPass();
    wgz.firstPass(); 
    bVs.firstPass();
    qVU.firstPass();
    uDQ.firstPass(); 
    nKt.firstPass(); 
    rw1.firstPass();
    yvd.firstPass();
    vp.firstPass();
    s2m.firstPass();
    uag.firstPass();
    b1W.firstPass();
    uHs.firstPass(); 
    sVR.firstPass();
    oZX.firstPass(); 
    lBw.firstPass();
    otw.firstPass(); 
    // Position in each pass list decides which atoms have already run that pass; moving a call
    // changes what every later atom in the same pass can rely on.
    ya.firstPass(); 
    mR2.firstPass();
    rOT.firstPass();
    koh.firstPass();
    zB3.firstPass(); 
    cCE.firstPass(); 
    qhr.firstPass();
    sgw.firstPass();
    bXJ.firstPass();
    ha.firstPass(); 
    jPB.firstPass(); 
    wKv.firstPass();
    nTl.firstPass(); 
    u3Z.firstPass(); 
    bw1.firstPass(); 
    zlx.firstPass();
    npB.firstPass(); 
    bpL.firstPass(); 
    wjb.firstPass(); 
    cBP.firstPass();
    jyf.firstPass();
    yKt.firstPass();
    eiB.firstPass();
    kBM.firstPass();
    qGe.firstPass();
    cvh.firstPass();
    mRf.firstPass(); 
    a3e.firstPass(); 
    zes.firstPass();
    uQC.firstPass();
    tIl.firstPass();
    sZQ.firstPass();
    kpM.firstPass();
    omt.firstPass(); 
    jJK.firstPass();
    bMx.firstPass();
    aYH.firstPass();
    nKv.firstPass(); 
    vZh.firstPass(); 
    yC1.firstPass(); 
    o.firstPass();
    oQG.firstPass(); 
    r3L.firstPass();
    hIw.firstPass();
    ztP.firstPass();
    ygN.firstPass(); 
    pYm.firstPass(); 
    bRW.firstPass(); 
    wBg.firstPass();
    pcp.firstPass();
    wvu.firstPass(); 
    hGD.firstPass();
    x3s.firstPass(); 
    fF1.firstPass(); 
    clY.firstPass();
    eap.firstPass(); 
    mXe.firstPass(); 
    zpK.firstPass(); 
    lEr.firstPass();
    rJJ.firstPass(); 
    ugS.firstPass();
    nWp.firstPass(); 
    roM.firstPass();
    bdx.firstPass();
    iei.firstPass(); 
    v1z.firstPass(); 
    zMl.firstPass();
    xvt.firstPass();
    bXG.firstPass();
    sQU.firstPass();
    poj.firstPass();
    wZc.firstPass(); 
    kTT.firstPass();
    yum.firstPass(); 
    prf.firstPass();
    qVr.firstPass();
    rtB.firstPass();
    wzL.firstPass(); 
    pqh.firstPass(); 
    qLL.firstPass();
    n3m.firstPass();
    cMm.firstPass(); 
    fc3.firstPass();
    rAz.firstPass();
    iOW.firstPass();
    egC.firstPass(); 
    euk.firstPass(); 
    qOw.firstPass();
    mog.firstPass(); 
    jYU.firstPass();
    kkU.firstPass(); 
    yEM.firstPass(); 
    wtB.firstPass();
    fY.firstPass(); 
    ojv.firstPass();
    mhk.firstPass();
    jI.firstPass();
    ygp.firstPass();
    xvK.firstPass();
    vWi.firstPass();
    dM2.firstPass();
    rxb.firstPass(); 
    qIz.firstPass();
    // Example: a new phased atom declared after lkq gets its firstPass call after this line, its
    // secondPass after lkq.secondPass and its thirdPass after lkq.thirdPass. Its register call
    // must come before the comment that starts the unphased group.
    lkq.firstPass();

    // Second pass. It starts only after every firstPass call above has returned, so each
    // secondPass may rely on all phased atoms having completed firstPass.
    fcT.secondPass();
 
    // Same order as the first pass. Reordering only one pass would change which atoms have
    // finished secondPass when a given atom runs its own.
    qOc.secondPass(); 
    hdN.secondPass(); 
    aoi.secondPass(); 
    e2F.secondPass(); 
    pdq.secondPass(); 
    wph.secondPass(); 
    ukp.secondPass(); 
    c1.secondPass();
    oxu.secondPass();
    zI.secondPass();
    eGx.secondPass();
    bWt.secondPass(); 
    tQ.secondPass();
    zOq.secondPass();        
    sPF.secondPass();      
    yuZ.secondPass();       
    aDq.secondPass();
        
    // The blank line before this call is spacing only; the second pass continues in the same order
    // as the field list.
    obv.secondPass();
    hHg.secondPass(); 
    hNA.secondPass();
    td2.secondPass();
    yXZ.secondPass(); 
    wFQ.secondPass(); 
    xF.secondPass();
    xR.secondPass(); 
    tGe.secondPass();
    xkj.secondPass(); 
    huI.secondPass(); 
    lTP.secondPass();
    kCh.secondPass();
    n1X.secondPass();
    xds.secondPass();
    uzi.secondPass();
    tzE.secondPass();
    yfv.secondPass();
    rng.secondPass(); 
    ziv.secondPass();
    eQX.secondPass();
    gZ.secondPass();
    tKS.secondPass();
    x3C.secondPass();
    eea.secondPass();
    rsF.secondPass();
    vaW.secondPass(); 
    qyf.secondPass();
    rSe.secondPass();
    z3K.secondPass();
    pwh.secondPass();
    rFA.secondPass();
    wgz.secondPass();  
    bVs.secondPass();
    qVU.secondPass();
    uDQ.secondPass();
    nKt.secondPass();
    rw1.secondPass();
    yvd.secondPass();
    vp.secondPass();
    s2m.secondPass();
    uag.secondPass();
    b1W.secondPass();
    uHs.secondPass();
    sVR.secondPass();
    oZX.secondPass();
    lBw.secondPass();
    otw.secondPass();
    ya.secondPass();
    mR2.secondPass();
    rOT.secondPass();
    koh.secondPass();
    zB3.secondPass();
    cCE.secondPass(); 
    qhr.secondPass();
    sgw.secondPass();
    bXJ.secondPass();
    ha.secondPass();
    jPB.secondPass();
    wKv.secondPass();
    nTl.secondPass();
    u3Z.secondPass();
    bw1.secondPass();
    zlx.secondPass();
    npB.secondPass();
    bpL.secondPass();
    wjb.secondPass();
    cBP.secondPass();
    jyf.secondPass();
    yKt.secondPass();
    eiB.secondPass();
    kBM.secondPass();
    qGe.secondPass();
    cvh.secondPass();
    mRf.secondPass();
    a3e.secondPass();
    zes.secondPass();
    uQC.secondPass();
    tIl.secondPass();
    sZQ.secondPass();
    kpM.secondPass();
    omt.secondPass();
    jJK.secondPass();
    bMx.secondPass();
    aYH.secondPass();
    nKv.secondPass();
    vZh.secondPass();
    yC1.secondPass();
    o.secondPass();
    oQG.secondPass();
    r3L.secondPass();
    hIw.secondPass();
    ztP.secondPass();
    ygN.secondPass();
    pYm.secondPass();
    bRW.secondPass();
    wBg.secondPass();
    pcp.secondPass();
    wvu.secondPass();
    hGD.secondPass();
    x3s.secondPass();
    fF1.secondPass(); 
    clY.secondPass();
    eap.secondPass();
    mXe.secondPass();
    zpK.secondPass();
    lEr.secondPass();
    rJJ.secondPass();
    ugS.secondPass();
    nWp.secondPass();
    roM.secondPass();
    bdx.secondPass();
    iei.secondPass();
    v1z.secondPass();
    zMl.secondPass();
    xvt.secondPass();
    bXG.secondPass();
    sQU.secondPass();
    poj.secondPass();
    wZc.secondPass();
    kTT.secondPass();
    yum.secondPass();
    prf.secondPass();
    qVr.secondPass();
    rtB.secondPass();
    wzL.secondPass();
    pqh.secondPass();
    qLL.secondPass();
    n3m.secondPass();
    cMm.secondPass();
    fc3.secondPass();
    rAz.secondPass();
    iOW.secondPass();
    egC.secondPass();
    euk.secondPass();
    qOw.secondPass();
    mog.secondPass();
    jYU.secondPass();
    kkU.secondPass();
    yEM.secondPass();
    wtB.secondPass();
    fY.secondPass();
    ojv.secondPass();
    mhk.secondPass();
    jI.secondPass();
    ygp.secondPass();
    xvK.secondPass();
    vWi.secondPass();
    dM2.secondPass();
    rxb.secondPass();
    qIz.secondPass();
    // Closes the second pass; fcT.thirdPass below starts only after this returns.
    lkq.secondPass();

    // Final pass. It starts only after every secondPass call has returned.
    fcT.thirdPass();

    // When any atom's thirdPass runs, every phased atom has finished secondPass, and the atoms
    // listed before it have also finished thirdPass.
    qOc.thirdPass();
    hdN.thirdPass();
    aoi.thirdPass();
    e2F.thirdPass();
    pdq.thirdPass();
    wph.thirdPass();
    ukp.thirdPass();
    c1.thirdPass();
    oxu.thirdPass();
    zI.thirdPass();
    eGx.thirdPass();
    bWt.thirdPass();
    tQ.thirdPass();
    zOq.thirdPass();
    sPF.thirdPass();
    yuZ.thirdPass();
    aDq.thirdPass();

    obv.thirdPass();
    hHg.thirdPass();
    hNA.thirdPass();
    td2.thirdPass();
    yXZ.thirdPass();
 
    wFQ.thirdPass(); 
    xF.thirdPass();
    xR.thirdPass();
    tGe.thirdPass();
    xkj.thirdPass();
    huI.thirdPass();
    lTP.thirdPass();
    kCh.thirdPass();
    n1X.thirdPass();
    xds.thirdPass();
    uzi.thirdPass();
    tzE.thirdPass();
    yfv.thirdPass();
    rng.thirdPass();
    ziv.thirdPass();
    eQX.thirdPass();
    gZ.thirdPass();
    tKS.thirdPass();
    x3C.thirdPass();
    eea.thirdPass();
    rsF.thirdPass();
    vaW.thirdPass();
    qyf.thirdPass();
    rSe.thirdPass();
    z3K.thirdPass();
    pwh.thirdPass();
 
    // Again only spacing; rFA.thirdPass runs right after pwh.thirdPass, as in the other two
    // passes.
    rFA.thirdPass();
    wgz.thirdPass(); 
    bVs.thirdPass();
    qVU.thirdPass();
    uDQ.thirdPass();
    nKt.thirdPass();
    rw1.thirdPass();
    yvd.thirdPass();
    vp.thirdPass();
    s2m.thirdPass();
    uag.thirdPass();
    b1W.thirdPass();
    uHs.thirdPass();
    sVR.thirdPass();
    oZX.thirdPass();
    lBw.thirdPass();
    otw.thirdPass();
    ya.thirdPass();
    mR2.thirdPass();
    rOT.thirdPass();
    koh.thirdPass();
    zB3.thirdPass();
    cCE.thirdPass();
    qhr.thirdPass();
    sgw.thirdPass();
    bXJ.thirdPass();
    ha.thirdPass();
    jPB.thirdPass();
    wKv.thirdPass();
    nTl.thirdPass();
    u3Z.thirdPass();
     
    bw1.thirdPass();
    zlx.thirdPass();
    npB.thirdPass();
    bpL.thirdPass();
    wjb.thirdPass();
    cBP.thirdPass();
    jyf.thirdPass();
    yKt.thirdPass();
    eiB.thirdPass();
    kBM.thirdPass();
    qGe.thirdPass();
    cvh.thirdPass();
    mRf.thirdPass();
    a3e.thirdPass();
    zes.thirdPass();
    uQC.thirdPass();
    tIl.thirdPass();
    sZQ.thirdPass();
    kpM.thirdPass();
    omt.thirdPass();
    jJK.thirdPass();
    bMx.thirdPass();
    aYH.thirdPass();
    nKv.thirdPass();
    vZh.thirdPass();
    yC1.thirdPass();
    o.thirdPass();
    oQG.thirdPass();
    r3L.thirdPass();
    hIw.thirdPass();
    ztP.thirdPass();
    ygN.thirdPass();
    pYm.thirdPass();
    bRW.thirdPass();
    wBg.thirdPass();
    pcp.thirdPass();
    wvu.thirdPass();
    hGD.thirdPass();
  
    x3s.thirdPass();
    fF1.thirdPass();
    clY.thirdPass();
    eap.thirdPass();
    mXe.thirdPass();
    zpK.thirdPass(); 
    lEr.thirdPass();

    rJJ.thirdPass();
    ugS.thirdPass();
    nWp.thirdPass();
    roM.thirdPass(); 
    bdx.thirdPass(); 
    iei.thirdPass();
    v1z.thirdPass();
    zMl.thirdPass();
    xvt.thirdPass();
    bXG.thirdPass(); 
    sQU.thirdPass();
    poj.thirdPass();
    wZc.thirdPass();
    kTT.thirdPass();
    yum.thirdPass();
    prf.thirdPass();
    qVr.thirdPass(); 
    rtB.thirdPass();
    wzL.thirdPass();
    pqh.thirdPass();
    qLL.thirdPass();
    n3m.thirdPass();
    cMm.thirdPass();
    fc3.thirdPass(); 
    rAz.thirdPass();
    iOW.thirdPass();
    egC.thirdPass();
    euk.thirdPass();
    qOw.thirdPass(); 
    mog.thirdPass();
    jYU.thirdPass();
    kkU.thirdPass();
    yEM.thirdPass(); 
    wtB.thirdPass();
    fY.thirdPass();
    ojv.thirdPass();
    mhk.thirdPass();
    jI.thirdPass();
    ygp.thirdPass();
    xvK.thirdPass();
    vWi.thirdPass();
    dM2.thirdPass(); 
    rxb.thirdPass();
    qIz.thirdPass();
    // Last call of initialize. When it returns, install returns, and every phased atom has
    // completed all three passes in list order.
    lkq.thirdPass();
  }

  /**
   * Static getters read from the shared instance, not from a module passed in, so they return the
   * first module's atoms whichever container the caller is working with.
   */
  public static FcT getFcT() {
    return getInstance().fcT;
  }

  /**
   * Returns the same object on every call, since the field is final and instance never changes
   * once set.
   */
  public static qOc getQOc() {
    return getInstance().qOc;
  }

  public static hdN getHdN() {
    return getInstance().hdN;
  }

  public static aoi getAoi() {
    return getInstance().aoi;
  }

  public static E2F getE2F() {
    return getInstance().e2F;
  }

  public static pdq getPdq() {
    return getInstance().pdq;
  }

  public static Wph getWph() {
    return getInstance().wph;
  }

  public static ukp getUkp() {
    return getInstance().ukp;
  }

  public static c1 getC1() {
    return getInstance().c1;
  }

  public static oxu getOxu() {
    return getInstance().oxu;
  }

  public static zI getZI() {
    return getInstance().zI;
  }

  public static eGx getEGx() {
    return getInstance().eGx;
  }

  public static BWt getBWt() {
    return getInstance().bWt;
  }

  public static TQ getTQ() {
    return getInstance().tQ;
  }

  public static zOq getZOq() {
    return getInstance().zOq;
  }

  public static sPF getSPF() {
    return getInstance().sPF;
  }

  public static yuZ getYuZ() {
    return getInstance().yuZ;
  }

  public static aDq getADq() {
    return getInstance().aDq;
  }

  public static Obv getObv() {
    return getInstance().obv;
  }

  /**
   * Called while initialize is still running, this returns the atom whether or not its passes have
   * run yet; no getter checks pass progress.
   */
  public static HHg getHHg() {
    return getInstance().hHg;
  } 

  public static HNA getHNA() {
    return getInstance().hNA;
  }

  public static Td2 getTd2() {
    return getInstance().td2;
  }

  public static yXZ getYXZ() {
    return getInstance().yXZ;
  }

  public static WFQ getWFQ() {
    return getInstance().wFQ;
  } 

  public static XF getXF() {
    return getInstance().xF; 
  }

  public static XR getXR() {
    return getInstance().xR; 
  }

  public static TGe getTGe() { 
    return getInstance().tGe;
  }  

  public static xkj getXkj() {
    return getInstance().xkj;
  } 

  public static HuI getHuI() {
    return getInstance().huI;
  } 

  public static lTP getLTP() {
    return getInstance().lTP;
  }  

  public static KCh getKCh() {
    return getInstance().kCh;
  } 

  public static N1X getN1X() {
    return getInstance().n1X;
  }

  public static Xds getXds() {
    return getInstance().xds;
  } 

  public static Uzi getUzi() {
    return getInstance().uzi;
  } 

  public static TzE getTzE() {
    return getInstance().tzE;
  }

  public static yfv getYfv() {
    return getInstance().yfv;
  } 

  /**
   * No check here beyond those in getInstance. The field is never null once instance is set,
   * because the constructor assigns every field before publishing instance.
   */
  public static Rng getRng() {
    return getInstance().rng;
  } 

  public static Ziv getZiv() {
    return getInstance().ziv;
  }

  public static eQX getEQX() {
    return getInstance().eQX;
  } 

  public static GZ getGZ() {
    return getInstance().gZ;
  }

  public static TKS getTKS() {
    return getInstance().tKS;
  }

  public static X3C getX3C() {
    return getInstance().x3C;
  } 

  public static eea getEea() {
    return getInstance().eea;
  } 

  public static RsF getRsF() {
    return getInstance().rsF;
  } 

  public static vaW getVaW() {
    return getInstance().vaW;
  }   

  public static qyf getQyf() {
    return getInstance().qyf;
  } 

  public static RSe getRSe() {
    return getInstance().rSe;
  }

  public static Z3K getZ3K() {
    return getInstance().z3K;
  }

  public static Pwh getPwh() {
    return getInstance().pwh;
  } 

  public static rFA getRFA() {
    return getInstance().rFA;
  } 

  public static wgz getWgz() {
    return getInstance().wgz;
  } 

  public static BVs getBVs() {
    return getInstance().bVs;
  } 

  public static qVU getQVU() {
    return getInstance().qVU;
  } 

  public static uDQ getUDQ() {
    return getInstance().uDQ;
  } 

  public static nKt getNKt() {
    return getInstance().nKt;
  } 

  public static rw1 getRw1() {
    return getInstance().rw1;
  }

  public static Yvd getYvd() {
    return getInstance().yvd;
  } 

  public static Vp getVp() {
    return getInstance().vp;
  }  

  public static S2m getS2m() {
    return getInstance().s2m;
  }  

  public static uag getUag() {
    return getInstance().uag;
  } 

  public static b1W getB1W() {
    return getInstance().b1W;
  } 

  public static UHs getUHs() {
    return getInstance().uHs;
  }   

  public static SVR getSVR() {
    return getInstance().sVR;
  }   

  public static oZX getOZX() {
    return getInstance().oZX;
  } 

  public static LBw getLBw() {
    return getInstance().lBw;
  }  

  public static otw getOtw() {
    return getInstance().otw;
  }  

  public static ya getYa() {
    return getInstance().ya;
  }  

  public static MR2 getMR2() {
    return getInstance().mR2;
  } 

  public static ROT getROT() {
    return getInstance().rOT;
  } 

  public static Koh getKoh() {
    return getInstance().koh;
  }

  public static zB3 getZB3() {
    return getInstance().zB3;
  }  

  /**
   * getInstance fails only when no module exists. A module that has been built but whose
   * initialize has not finished, as seen from inside an atom's firstPass, passes every assert.
   */
  public static cCE getCCE() {
    return getInstance().cCE;
  }  

  public static Qhr getQhr() {
    return getInstance().qhr;
  } 

  public static Sgw getSgw() {
    return getInstance().sgw;
  }  

  public static bXJ getBXJ() {
    return getInstance().bXJ;
  } 

  public static Ha getHa() {
    return getInstance().ha;
  }  

  public static jPB getJPB() {
    return getInstance().jPB;
  }  

  public static WKv getWKv() {
    return getInstance().wKv;
  } 

  public static NTl getNTl() {
    return getInstance().nTl;
  }  

  public static u3Z getU3Z() {
    return getInstance().u3Z;
  } 

  public static Bw1 getBw1() {
    return getInstance().bw1;
  }  

  public static zlx getZlx() {
    return getInstance().zlx;
  }  

  public static npB getNpB() {
    return getInstance().npB;
  } 

  public static bpL getBpL() {
    return getInstance().bpL;
  }  

  public static wjb getWjb() {
    return getInstance().wjb;
  } 

  public static cBP getCBP() {
    return getInstance().cBP;
  } 

  public static Jyf getJyf() {
    return getInstance().jyf;
  }  

  public static yKt getYKt() {
    return getInstance().yKt;
  }  

  public static eiB getEiB() {
    return getInstance().eiB;
  }  

  public static KBM getKBM() {
    return getInstance().kBM;
  } 

  public static qGe getQGe() {
    return getInstance().qGe;
  }  

  /**
   * Every static getter has the same shape: getInstance, then a direct field read. A getter for a
   * new phased atom copies this with the new field and type.
   */
  public static cvh getCvh() {
    return getInstance().cvh;
  }  

  public static MRf getMRf() {
    return getInstance().mRf;
  } 

  public static A3e getA3e() {
    return getInstance().a3e;
  } 

  public static zes getZes() {
    return getInstance().zes;
  }  

  public static uQC getUQC() {
    return getInstance().uQC;
  }  

  public static TIl getTIl() {
    return getInstance().tIl;
  } 

  public static SZQ getSZQ() {
    return getInstance().sZQ;
  }  

  public static kpM getKpM() {
    return getInstance().kpM;
  }  

  public static Omt getOmt() {
    return getInstance().omt;
  } 

  public static jJK getJJK() {
    return getInstance().jJK;
  }  

  public static bMx getBMx() {
    return getInstance().bMx;
  }  

  public static aYH getAYH() {
    return getInstance().aYH;
  }  

  public static NKv getNKv() {
    return getInstance().nKv;
  } 

  public static vZh getVZh() {
    return getInstance().vZh;
  } 

  public static yC1 getYC1() {
    return getInstance().yC1;
  } 

  public static O getO() {
    return getInstance().o;
  }

  public static OQG getOQG() {
    return getInstance().oQG;
  } 

  public static R3L getR3L() {
    return getInstance().r3L;
  } 

  public static hIw getHIw() {
    return getInstance().hIw;
  }  

  public static ZtP getZtP() {
    return getInstance().ztP;
  } 

  public static ygN getYgN() {
    return getInstance().ygN;
  } 

  public static pYm getPYm() {
    return getInstance().pYm;
  } 

  public static bRW getBRW() {
    return getInstance().bRW;
  } 

  public static WBg getWBg() {
    return getInstance().wBg;
  } 

  public static pcp getPcp() {
    return getInstance().pcp;
  } 

  public static wvu getWvu() {
    return getInstance().wvu;
  } 

  public static hGD getHGD() {
    return getInstance().hGD;
  } 

  public static X3s getX3s() {
    return getInstance().x3s;
  }  

  public static fF1 getFF1() {
    return getInstance().fF1;
  } 

  public static clY getClY() {
    return getInstance().clY;
  }  

  /**
   * Static access means callers need no module reference, but it also ties them to whichever
   * module was constructed first, as traced at install.
   */
  public static Eap getEap() {
    return getInstance().eap;
  } 

  public static mXe getMXe() {
    return getInstance().mXe;
  }  

  public static ZpK getZpK() {
    return getInstance().zpK;
  } 

  public static lEr getLEr() {
    return getInstance().lEr;
  } 

  public static rJJ getRJJ() {
    return getInstance().rJJ;
  } 

  public static ugS getUgS() {
    return getInstance().ugS;
  } 

  public static NWp getNWp() {
    return getInstance().nWp;
  } 

  public static roM getRoM() {
    return getInstance().roM;
  } 

  public static Bdx getBdx() {
    return getInstance().bdx;
  } 

  public static Iei getIei() {
    return getInstance().iei;
  }  

  public static V1z getV1z() {
    return getInstance().v1z;
  }  

  public static ZMl getZMl() {
    return getInstance().zMl;
  }  

  public static xvt getXvt() {
    return getInstance().xvt;
  } 

  public static bXG getBXG() {
    return getInstance().bXG;
  } 

  public static SQU getSQU() {
    return getInstance().sQU;
  } 

  public static poj getPoj() {
    return getInstance().poj;
  } 

  public static WZc getWZc() {
    return getInstance().wZc;
  } 

  public static kTT getKTT() {
    return getInstance().kTT;
  } 

  public static yum getYum() {
    return getInstance().yum;
  } 

  public static Prf getPrf() {
    return getInstance().prf;
  }  

  public static QVr getQVr() {
    return getInstance().qVr;
  }  

  public static RtB getRtB() {
    return getInstance().rtB;
  }  

  public static wzL getWzL() {
    return getInstance().wzL;
  }  

  public static pqh getPqh() {
    return getInstance().pqh;
  } 

  public static QLL getQLL() {
    return getInstance().qLL;
  } 

  public static N3m getN3m() {
    return getInstance().n3m;
  } 

  public static cMm getCMm() {
    return getInstance().cMm;
  } 

  public static Fc3 getFc3() {
    return getInstance().fc3;
  } 

  public static RAz getRAz() {
    return getInstance().rAz;
  } 

  public static iOW getIOW() {
    return getInstance().iOW;
  } 

  public static egC getEgC() {
    return getInstance().egC;
  } 

  public static euk getEuk() {
    return getInstance().euk;
  } 

  public static qOw getQOw() {
    return getInstance().qOw;
  } 

  public static mog getMog() {
    return getInstance().mog;
  } 

  public static jYU getJYU() {
    return getInstance().jYU;
  } 

  public static kkU getKkU() {
    return getInstance().kkU;
  } 

  public static yEM getYEM() {
    return getInstance().yEM;
  } 

  public static wtB getWtB() {
    return getInstance().wtB;
  } 

  /**
   * Like the others, this skips the container lookup entirely, so it works even for code that has
   * no container at hand once any module exists.
   */
  public static fY getFY() {
    return getInstance().fY;
  } 

  public static OJV getOjv() {
    return getInstance().ojv;
  } 

  public static Mhk getMhk() {
    return getInstance().mhk;
  }  

  public static jI getJI() {
    return getInstance().jI;
  } 

  public static Ygp getYgp() {
    return getInstance().ygp;
  } 

  public static XvK getXvK() {
    return getInstance().xvK;
  } 

  public static vWi getVWi() {
    return getInstance().vWi;
  } 

  public static dM2 getDM2() {
    return getInstance().dM2;
  } 

  public static rxb getRxb() {
    return getInstance().rxb;
  } 

  public static qIz getQIz() {
    return getInstance().qIz;
  } 

  /**
   * Last static getter; atoms declared after lkq have none.
   */
  public static Lkq getLkq() {
    return getInstance().lkq;
  } 

  /**
   * Instance getter. It needs a module reference, such as the result of getInstance, and bypasses
   * the getInstance asserts, so it works on any module object, including one that is not held in
   * instance.
   */
  public wqF getWqF() {
    return wqF;
  }

  /**
   * Returns the atom without any pass having run on it, since initialize makes no calls on this
   * group; it has only been constructed and registered.
   */
  public eYO getEYO() {
    return eYO;
  }

  public YZQ getYzq() {
    return yzq;
  }

  public pkb getPkb() {
    return pkb;
  }

  public AJH getAJH() {
    return aJH;
  }

  public Gao getGao() {
    return gao;
  }

  public NxM getNxM() {
    return nxM;
  }

  public Jgg getJgg() {
    return jgg;
  }

  public kcn getKcn() {
    return kcn;
  }

  public PG2 getPG2() {
    return pG2;
  }

  public MIh getMIh() {
    return mIh;
  }

  public xUQ getXUQ() {
    return xUQ;
  }

  /**
   * Last accessor. Of the group declared after lkq, oor, xQZ, zZc, zrr and lyz have no getter in
   * this class.
   */
  public gZQ getGZQ() {
    return gZQ;
  }

}
