#!/usr/bin/env python3
"""Gradle-like (highest version wins) closure of AndroidX / Google Android artifacts from their POMs.
Maven cannot resolve them itself: their POMs name AAR deps without <type>aar</type>.
usage: resolve-aars.py main:g:a:v ... test:g:a:v ...  > deps.xml
Downloads missing POMs through mvn (one call per BFS level) into the local repo."""
import os, re, subprocess, sys, tempfile
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
ALIGN = set(os.environ.get('ALIGN', 'androidx.lifecycle androidx.activity androidx.collection androidx.core androidx.savedstate androidx.fragment androidx.emoji2 androidx.appcompat androidx.arch.core androidx.compose.runtime androidx.compose.ui androidx.compose.foundation androidx.compose.animation androidx.compose.material').split())
# Android libraries (their POMs name AARs without <type>aar</type>); plain jars are left to Maven
TRAVERSE = ('androidx.', 'com.google.android.', 'com.hannesdorfmann', 'com.github.bumptech', 'com.caverock', 'com.airbnb',
            'com.facebook', 'io.github.scwang90', 'com.google.firebase', 'com.google.mlkit', 'com.google.android.odml',
            'com.google.android.datatransport', 'io.intercom', 'com.appsflyer', 'com.clevertap', 'com.segment', 'com.amplitude',
            'com.github.chuckerteam', 'com.getbase', 'com.jakewharton.rxbinding', 'com.github.skydoves', 'com.android.',
            'org.jetbrains.kotlinx', 'com.google.accompanist', 'io.reactivex.rxjava3', 'com.valentinilk')
def trav(g):
    return g.startswith(TRAVERSE)
def vkey(v):
    out = []
    for p in re.split(r'[.-]', v):
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))          # alpha/beta/rc sort below numbers
    if not any(t[0] == 0 for t in out): out.append((2, 0, ''))  # release > pre-release
    return out
def clean(v):
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)', v)
    return m.group(1) if m else v
def pom_path(g, a, v): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
missing = set()
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x)) and x not in missing]
    while gavs:
        d = tempfile.mkdtemp()
        deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                       "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                       for g, a, v in gavs)
        open(f'{d}/pom.xml', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
                                      f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve', f'-Dmaven.repo.local={REPO}'],
                           capture_output=True, text=True)
        bad = {tuple(m.groups()) for m in re.finditer(r'([\w.-]+):([\w.-]+):pom:([\w.-]+)', r.stdout + r.stderr)
               if not os.path.exists(pom_path(*m.groups()))}
        if r.returncode != 0 and not bad:
            sys.exit(r.stdout + r.stderr)
        missing.update(bad)
        gavs = [x for x in gavs if not os.path.exists(pom_path(*x)) and x not in missing]
def read_pom(g, a, v):
    s = open(pom_path(g, a, v)).read()
    pk = re.search(r'<packaging>(.*?)</packaging>', s)
    s2 = re.sub(r'(?s)<dependencyManagement>.*?</dependencyManagement>', '', s)
    deps = []
    for m in re.finditer(r'(?s)<dependency>(.*?)</dependency>', s2):
        d = m.group(1); f = lambda t: (re.search(f'<{t}>(.*?)</{t}>', d) or [None, None])[1]
        if f('scope') in ('test', 'provided') or f('optional') == 'true': continue
        if not f('version'): continue   # managed by a BOM the POM imports: left to the other paths that name it
        deps.append((f('groupId'), f('artifactId'), clean(f('version'))))
    return (pk.group(1) if pk else 'jar'), deps
roots = {'main': [], 'test': []}
for arg in sys.argv[1:]:
    sc, g, a, v = arg.split(':'); roots[sc].append((g, a, v))
best = {}       # (g,a) -> version
frontier = roots['main'] + roots['test']
seen = set()
info = {}
while frontier:
    fetch([x for x in frontier if trav(x[0])])
    nxt = []
    for g, a, v in frontier:
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]): best[(g, a)] = v
        if (g, a, v) in seen: continue
        seen.add((g, a, v))
        if not trav(g): continue
        if (g, a, v) in missing: info[(g, a, v)] = ('MISSING', []); continue
        info[(g, a, v)] = read_pom(g, a, v)
        nxt += info[(g, a, v)][1]
    frontier = nxt
    if not frontier:   # Gradle module metadata aligns some groups (constraints); POMs don't: align to the group's max
        for ga, v in list(best.items()):
            if ga[0] in ALIGN:
                top = max((bv for (g2, a2), bv in best.items() if g2 == ga[0]), key=vkey)
                if vkey(v) < vkey(top) and (ga[0], ga[1], top) not in seen: frontier.append((ga[0], ga[1], top))
            # X and X-jvm / X-android are one module for Gradle: an old X (real jar) must rise to X-jvm's version
            for suf in ('-jvm', '-android'):
                if ga[1].endswith(suf) and (ga[0], ga[1][:-len(suf)]) in best:
                    root = ga[1][:-len(suf)]
                    if vkey(best[(ga[0], root)]) < vkey(v) and (ga[0], root, v) not in seen: frontier.append((ga[0], root, v))
# non-traversed KMP pairs (kotlinx-coroutines-core / -core-jvm): one module for Gradle, take the higher version
for (g, a), v in list(best.items()):
    for suf in ('-jvm', '-android'):
        if not trav(g) and (g, a + suf) in best:
            top = max(v, best[(g, a + suf)], key=vkey); best[(g, a)] = best[(g, a + suf)] = top
# scope: reachable from main roots (using the winning versions)
def reach(rs):
    out, st = set(), [(g, a) for g, a, v in rs]
    while st:
        ga = st.pop()
        if ga in out: continue
        out.add(ga)
        k = (ga[0], ga[1], best[ga])
        if info.get(k, ('',))[0] == 'MISSING':   # not served at the aligned version: the highest one that is
            ok = sorted((kk for kk in info if kk[:2] == ga and info[kk][0] != 'MISSING'), key=lambda kk: vkey(kk[2]))
            if ok: k = ok[-1]
        for g, a, v in info.get(k, ('', []))[1]: st.append((g, a))
    return out
main = reach(roots['main']); allr = reach(roots['main'] + roots['test'])
def is_redirect(g, a, v):  # KMP root whose jar is a stub: its POM points at <a>-android / <a>-jvm
    return any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv in info.get((g, a, v), ('', []))[1])
print('<!-- generated by build/resolve-aars.py: ' + ' '.join(sys.argv[1:]) + ' -->')
for ga in sorted(allr):
    g, a = ga; v = best[ga]; k = (g, a, v)
    if trav(g):
        if info[k][0] == 'MISSING' and ga[0] in ALIGN:
            ok = sorted((kk[2] for kk in info if kk[:2] == ga and info[kk][0] != 'MISSING'), key=vkey)
            if ok: best[ga] = v = ok[-1]; k = (g, a, v); print(f'<!-- {g}:{a} not served at the aligned version, kept {v} -->')
        if info[k][0] == 'MISSING': print(f'<!-- NOT SERVED: {g}:{a}:{v} -->'); sys.stderr.write(f'NOT SERVED {g}:{a}:{v}\n'); continue
        if is_redirect(*k): continue
        t = '<type>aar</type>' if info[k][0] == 'aar' else ''
        ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    elif g in ('org.jetbrains.kotlin', 'com.squareup.okio', 'io.reactivex.rxjava2', 'com.squareup.okhttp3', 'com.squareup.retrofit2', 'com.google.code.gson'): continue   # the pom declares these itself
    else:
        t = ''; ex = ''
    sc = '' if ga in main else '<scope>test</scope>'
    print(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}{ex}</dependency>')
