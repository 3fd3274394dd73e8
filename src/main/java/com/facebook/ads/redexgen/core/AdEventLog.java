/*
 * Declares the calls through which the library's parts report events to a single log object.
 * Callers pass strings, ints, longs or booleans and, in almost every case, get nothing back, so
 * what an implementation records, drops or sends stays hidden from them. No declaration here rules
 * out a null string or object argument, so each implementation has to accept null or fail on its
 * own terms.
 */
package com.facebook.ads.redexgen.core;

import android.os.RemoteException;

/**
 * Callback surface with no default methods, so every implementation must provide each of these.
 */
public interface AdEventLog {
    void A3Z(String str, int i, String str2);

    /**
     * The first of many calls taking two strings; as both share one type, passing them in the
     * wrong order still compiles, so callers must keep to the declared order.
     */
    void A3a(String str, String str2);

    void A3b(String str, String str2);

    void A3c(String str, String str2);

    void A3d(String str, String str2);

    void A3e(String str, String str2);

    void A3f(String str, String str2);

    void A3g();

    void A3h();

    void A3i(boolean z);

    void A3j(long j, int i, String str);

    void A3k();

    void A3l();

    void A3m();

    void A3n(long j);

    /**
     * Takes the same EventLogListener type as A4K.
     */
    void A3o(EventLogListener listener);

    void A3p(String str, String str2);

    void A3q();

    void A3r();

    void A3s();

    void A3t(long j, int i, String str, boolean z);

    /**
     * Two longs side by side; a swapped pair compiles without warning.
     */
    void A3u(long j, long j2);

    void A3v(boolean z);

    void A3w();

    void A3x(String str, String str2);

    void A3y();

    void A3z();

    void A40();

    void A41(int i);

    void A42();

    /**
     * Takes no argument, so a call reports only that the click happened and carries no position or
     * time.
     */
    void logVideoClicked();

    void A44();

    void A45(int i);

    void A46();

    void A47();

    void A48();

    void A49();

    void A4A(String str);

    void A4B();

    /**
     * Passes no new volume state; a call says only that a toggle occurred.
     */
    void logVolumeToggled();

    void A4D();

    void A4E();

    void A4F(int i);

    void A4G();

    void A4H(int i);

    void A4I();

    void A4J();

    void A4K(EventLogListener listener);

    void A4L(int i);

    void A4M();

    void A59();

    void A5A();

    void A5E(String str);

    void A5F(String str);

    void A5G(String str, String str2);

    void A5J(long j);

    void A5K(long j, int i);

    void A5L(long j);

    void A5M(long j, int i);

    void A5P();

    void A5Q();

    void A5R();

    void A5S(int i);

    void A5T();

    void A5U(String str);

    void A5V();

    void A5W();

    void A5X(int i);

    void A5b();

    void A6C();

    void A6D();

    void A6E(boolean z);

    void A6F(int i, String str);

    void A6G(boolean z);

    void A6H();

    void A6I();

    void A6J();

    void A6K();

    /**
     * Carries no URL or timing, unlike logPageMessage, which carries a string.
     */
    void logPageLoaded();

    void A6e(String str);

    void A6f();

    void A6g();

    void A6h();

    void A6i(String str);

    void A6j(String str);

    void A6k(String str);

    void A6l(String str);

    void A6m();

    void A6n(String str);

    void A6o(long j);

    /**
     * Takes the message as one string whose format the caller alone decides; nothing here parses
     * it.
     */
    void logPageMessage(String str);

    /**
     * Returns the same AdSessionCallback type that setSessionCallback accepts.
     */
    AdSessionCallback getSessionCallback();

    void AAZ();

    void AAa();

    void AAb(boolean z);

    void AAc();

    void AAd(String str);

    void AAe();

    void AAf();

    void AAg(String str);

    void AAx();

    void AAy();

    void AAz();

    /**
     * Apart from getSessionCallback and getId, the only method here that returns a value.
     */
    boolean ABB();

    void ABg();

    void ABh();

    void ABi(String str);

    void ABj(String str);

    void ABk(String str);

    void ABl();

    void ABm();

    void ABn();

    void ABs();

    void ABu(String str);

    void ABv(String str);

    void ABw(String str);

    /**
     * An int and then a string, the same types in the same order as A6F, AMC, AMJ and AMN, so a
     * call sent to the wrong one of these still compiles.
     */
    void logError(int i, String str);

    void AC3(String str);

    void AC4(int i);

    void AC5(String str);

    void ACB(String str);

    void ACC(String str);

    void ACD(String str);

    void ACE(String str);

    void ACF(String str);

    void ACG(String str);

    void ACH();

    void ACI(String str);

    void ACJ();

    void ACK();

    void ACL();

    void ACM();

    void ACN();

    void ACO();

    void ACP();

    void ACQ();

    void ACR();

    void ACS();

    void ACT();

    void ACU();

    void ACV();

    void ACW();

    void ACX();

    void ACY();

    void ACZ();

    void ACa();

    void ACk();

    void ACl();

    void ACm();

    void ACr();

    void ACs();

    void ACu(int i);

    void ACv(String str);

    /**
     * Five booleans in a row: only their position tells them apart, so any reordering at a call
     * site compiles and silently swaps the flags.
     */
    void ACw(boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

    void ACx(String str);

    void AD2();

    void AD3();

    void AD4();

    void AD5();

    void AD6(boolean z, int i);

    void AD7();

    /**
     * Three booleans, open to the same silent swaps as ACw.
     */
    void AD8(boolean z, boolean z2, boolean z3);

    void AD9();

    void ADA();

    void ADN(String str);

    void ADO(int i);

    void ADP();

    void ADQ();

    void ADR();

    void ADU();

    void AEB();

    void AEC();

    void AED();

    void AFR();

    void AFS();

    void AFT();

    void AFU();

    void AFV();

    void AFW();

    void AFX();

    void AFY();

    void AFZ();

    void AFa();

    void AFb();

    void AGJ();

    void AGK();

    void AGN();

    void AHL(int i);

    void AIo(String str);

    void AIp();

    void AJ1();

    void AJ2();

    void AJ3(int i);

    void AJ4();

    void AJ5();

    void AJ6(String str);

    void AJ7();

    void AJ8();

    void AJ9();

    void AJA();

    /**
     * The only method taking a RemoteException; its caller must supply the exception object.
     */
    void AJB(RemoteException remoteException);

    void AJC();

    void AJD();

    void AJE();

    void AJF();

    void AJG();

    void AJH(int i);

    void AJI();

    void AJJ();

    void AJK();

    void AJL();

    void AJM();

    void AJN();

    void AJO();

    void AJP(int i);

    void AJQ();

    void AJR();

    void AJS();

    void AJT();

    void AJU(int i);

    void AJV();

    void AJW();

    void AJX();

    void AJY(int i);

    void AJZ(int i);

    void AJa(int i);

    void AJb(int i);

    /**
     * Two ints around a boolean; swapping the ints compiles unnoticed.
     */
    void AJc(int i, boolean z, int i2);

    void AJd(int i, int i2);

    void AJe();

    void AJf(int i);

    void AJg(String str);

    void AJh();

    void AKG();

    void AKH();

    void AKI();

    void AKJ();

    void AKK();

    void AKL();

    void AKM();

    void AKe(int i);

    void AKl(boolean z);

    void AKm(int i);

    void AL3(String str);

    /**
     * Counterpart of getSessionCallback; these declarations do not say whether null may be set or
     * what the getter returns before any set.
     */
    void setSessionCallback(AdSessionCallback callback);

    void ALk();

    void AM1();

    /**
     * Two strings at either end and two booleans in the middle; each pair can be swapped without a
     * compile error.
     */
    void AM2(String str, int i, boolean z, boolean z2, String str2);

    void AM3();

    void AM4(int i);

    void AM5(String str);

    void AM6();

    void AMB();

    void AMC(int i, String str);

    void AMD();

    void AME();

    void AMF();

    void AMG(boolean z);

    void AMH();

    void AMI();

    void AMJ(int i, String str);

    void AMK(boolean z);

    void AML();

    void AMM(String str);

    void AMN(int i, String str);

    void AMO();

    void AMP(int i);

    void AMU(String str);

    void AMV(String str);

    /**
     * Along with unregisterView, one of the only two methods whose names are not coded.
     */
    String getId();

    /**
     * Takes no view, so an implementation must work out from its own state which view the call
     * concerns.
     */
    void unregisterView();
}
